/*
 * Runnable whose mode 0 dispatches a GameLifecycleEvent on soundEffects, whose mode 1 calls
 * updateHintLevel, and whose other modes queue work on the context executor.
 */
package app.game.input;

import app.event.GameLifecycleEvent;

public final class GameStartTask implements Runnable {
    public final int mode;
    public final BoardScreen game;

    public GameStartTask(BoardScreen game, int mode) {
        this.mode = mode;
        this.game = game;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                game.context.soundEffects.dispatch(new GameLifecycleEvent(10));
                return;
            case 1:
                game.updateHintLevel();
                return;
            default:
                BoardScreen game = this.game;
                // Mode 3 reaches BoardResetTask's default branch, so tryAutoMove runs later on the
                // executor.
                game.context.executor.execute(new BoardResetTask(game, 3));
                return;
        }
    }
}
