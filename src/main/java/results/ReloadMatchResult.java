/*
 * Holds the loaded game data of a match other than the current one.
 */
package results;

import online.OnlineMatch;

/**
 * An online match update for another match than the current one: its game data is loaded.
 */
public final class ReloadMatchResult {
    /**
     * The bytes are kept as given, not copied.
     */
    public final byte[] data;
    public final OnlineMatch match;

    public ReloadMatchResult(byte[] data, OnlineMatch match) {
        this.data = data;
        this.match = match;
    }
}
