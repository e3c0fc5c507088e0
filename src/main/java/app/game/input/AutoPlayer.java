/*
 * Steps a board screen forward one call at a time, when enabled.
 */
package app.game.input;

/**
 * Plays the board screen by itself, one step per call (a demo playout).
 */
public interface AutoPlayer {
    void advance(BoardScreen<?, ?, ?, ?> screen);

    boolean isEnabled();
}
