/*
 * Holds the board source for the game module to provide.
 */
package modules;

import board.BoardSource;

/**
 * The game module's binding over the board source.
 */
public final class GameModuleProvider {
    public final BoardSource boardSource;

    public GameModuleProvider(BoardSource boardSource) {
        this.boardSource = boardSource;
    }
}
