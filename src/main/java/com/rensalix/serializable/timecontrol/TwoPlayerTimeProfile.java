package com.rensalix.serializable.timecontrol;

/**
 * The time profile of a two-player game, as saved with the game and loaded into its clock.
 */
public interface TwoPlayerTimeProfile extends TimeProfile {
}
