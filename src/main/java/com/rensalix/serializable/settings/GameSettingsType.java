/*
 * Three kinds of match; saved settings store the chosen one by name.
 */
package com.rensalix.serializable.settings;

/**
 * Who plays: one human against the computer, two humans on one device, or a network match.
 */
public enum GameSettingsType {
    ONE_PLAYER,
    TWO_PLAYER,
    NETWORK
}
