/*
 * Runs one controller call, chosen by an action code fixed at construction.
 */
package app.board;

import game.Context2;

public final class ButtonActionRunnable3 implements Runnable {

    public final Context2 target;

    public final int action;

    public ButtonActionRunnable3(Context2 target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        // Codes 1, 2 and 4 and any unlisted code call doNothing. BoardEditorScreen passes 0, so
        // its piece-set button calls openHistory.
        switch (action) {
            case 0:
                target.openHistory();
                break;
            case 1:
                target.doNothing();
                break;
            case 2:
                target.doNothing();
                break;
            case 3:
                target.openStore();
                break;
            case 4:
                target.doNothing();
                break;
            case 5:
                target.openEditor();
                break;
            case 6:
                target.openOnline();
                break;
            default:
                target.doNothing();
                break;
        }
    }
}
