/*
 * Runnable that carries out one of three actions on a MenuScreen, picked by the mode fixed at
 * construction: 0 starts a new game, 1 runs the screen's configured button action, and any other
 * value asks the purchase manager to restore purchases.
 */
package app.screens;

import app.tasks.PlayerMode;

import java.util.Objects;

public final class GameMenuTask implements Runnable {
    public final int mode;
    public final MenuScreen screen;

    public GameMenuTask(MenuScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // One-player mode uses the single-player entry point; every other PlayerMode goes
                // through newGame.
                if (this.screen.gameState == PlayerMode.ONE_PLAYER) {
                    this.screen.gameRef.newSinglePlayerGame();
                } else {
                    this.screen.gameRef.newGame();
                }
                return;
            case 1:
                // When no action is configured, this mode does nothing.
                Runnable action = this.screen.actionFlag.action;
                if (action != null) {
                    action.run();
                    return;
                }
                return;
            default:
                MenuScreen menuScreen = this.screen;
                Objects.requireNonNull(menuScreen);
                try {
                    menuScreen.purchaseManager.purchaseRestore();
                    return;
                } catch (Throwable e) {
                    // Any Throwable from the restore call ends the run quietly; the message is
                    // read but nothing is reported.
                    e.getMessage();
                    return;
                }
        }
    }
}
