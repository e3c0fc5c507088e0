/*
 * Runnable whose mode 0 calls game.loadAutosave() and whose other modes call execute() on the
 * context's uiSkin. ExitPromptTask uses mode 1 as its Yes option.
 */
package app.game.input;

public final class DeferredGameCall implements Runnable {
    public final int mode;
    public final BoardScreen game;

    public DeferredGameCall(BoardScreen game, int mode) {
        this.mode = mode;
        this.game = game;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                game.loadAutosave();
                return;
            default:
                game.context.uiSkin.execute();
                return;
        }
    }
}
