/*
 * A Runnable that calls newGame on the main screen's board when run; the kind passed in is stored,
 * but run does not read it.
 */
package app.ui;

import app.screens.MainScreen;

/**
 * The mode button of the main screen (icons 10 and 53, kind 5): opens the page where the game
 * mode (one player, two players, board editor) is picked.
 */
public final class ModeRunnable implements Runnable {
    public final MainScreen screen;
    public final int kind;

    public ModeRunnable(MainScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void run() {
        screen.board.newGame();
    }
}
