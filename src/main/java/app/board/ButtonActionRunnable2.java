/*
 * Runs one controller call, chosen by an action code fixed at construction.
 */
package app.board;

import game.Context2;

public final class ButtonActionRunnable2 implements Runnable {

    public final Context2 target;

    public final int action;

    public ButtonActionRunnable2(Context2 target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        // Code 1 and any unlisted code go back, and code 5 does nothing. BoardEditorScreen passes
        // 0, which opens settings.
        switch (action) {
            case 0:
                target.openSettings();
                break;
            case 1:
                target.goBack();
                break;
            case 2:
                target.openOnline();
                break;
            case 3:
                target.openHelp();
                break;
            case 4:
                target.openAbout();
                break;
            case 5:
                target.doNothing();
                break;
            default:
                target.goBack();
                break;
        }
    }
}
