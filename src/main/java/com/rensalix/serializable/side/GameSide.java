/*
 * The two sides of a game; opponent swaps one for the other, so FIRST gives SECOND.
 */
package com.rensalix.serializable.side;

/**
 * The two sides of a two-player game; FIRST moves first.
 */
public enum GameSide {
    FIRST,
    SECOND;

    public GameSide opponent() {
        return this == FIRST ? SECOND : FIRST;
    }
}
