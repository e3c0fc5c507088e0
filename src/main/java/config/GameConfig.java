/*
 * Lets a save read the remaining times through the two-player time profile.
 */
package config;

import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

/**
 * The clock of the running game, as a save reads it: the times left.
 */
public interface GameConfig {

    TwoPlayerTimeProfile getClockConfig();
}
