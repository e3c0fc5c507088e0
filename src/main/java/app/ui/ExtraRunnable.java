/*
 * A Runnable that calls showOptions on the main screen's board when run; the kind field is stored,
 * but run does not read it.
 */
package app.ui;

import app.screens.MainScreen;

/**
 * The shop button of the main screen (icon 46, kind 8): opens the theme chooser of the coin shop.
 */
public final class ExtraRunnable implements Runnable {
    public final MainScreen screen;
    public final int kind;

    public ExtraRunnable(MainScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void run() {
        screen.board.showOptions();
    }
}
