/*
 * Runs one controller call, chosen by an action code fixed at construction.
 */
package app.board;

import game.Context2;

public final class ButtonActionRunnable4 implements Runnable {

    public final Context2 target;

    public final int action;

    public ButtonActionRunnable4(Context2 target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 7 call doNothing, while 5, 6 and any unlisted code go back. The editor's
        // last button uses code 0, so pressing it calls doNothing on the controller.
        switch (action) {
            case 0:
                target.doNothing();
                break;
            case 1:
                target.doNothing();
                break;
            case 2:
                target.openLeaderboard();
                break;
            case 3:
                target.openTutorial();
                break;
            case 4:
                target.openOptions();
                break;
            case 5:
                target.goBack();
                break;
            case 6:
                target.goBack();
                break;
            case 7:
                target.doNothing();
                break;
            case 8:
                target.openLanguage();
                break;
            default:
                target.goBack();
                break;
        }
    }
}
