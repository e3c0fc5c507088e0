/*
 * Starts a game through the screen's context. The settings are read at the moment run() is called,
 * not when the action was made.
 */
package app.actions;

import app.screens.GameSetupScreen;

/**
 * A button of a game setup screen; kind 9 is "Play", which starts a game with the chosen settings.
 */
public final class ScreenAction implements Runnable {
    public final GameSetupScreen screen;
    public final int kind;

    public ScreenAction(GameSetupScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void run() {
        screen.context.startGame(screen.getSettings());
    }
}
