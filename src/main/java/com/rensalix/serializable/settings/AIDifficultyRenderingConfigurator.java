/*
 * Turns a computer difficulty into the text shown for it.
 */
package com.rensalix.serializable.settings;

/**
 * Gives the text that describes a computer difficulty.
 */
public interface AIDifficultyRenderingConfigurator {
    String getDescription(AIDifficulty difficulty);
}
