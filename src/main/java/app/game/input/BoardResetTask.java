/*
 * Runnable that performs one board action chosen by mode. Modes 0 and 1 clear game.dragging, mode
 * 2 calls exitApp on the context's localeProvider, and any other mode calls game.tryAutoMove().
 */
package app.game.input;

public final class BoardResetTask implements Runnable {
    public final int mode;
    public final BoardScreen game;

    public BoardResetTask(BoardScreen game, int mode) {
        this.mode = mode;
        this.game = game;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                game.dragging = false;
                return;
            case 1:
                game.dragging = false;
                return;
            case 2:
                game.context.localeProvider.exitApp();
                return;
            // GameStartTask submits this task with mode 3, and mode 3 lands in this branch.
            default:
                game.tryAutoMove();
                return;
        }
    }
}
