/*
 * Turns a fixed action code into one call on the controller, so a single class can serve as the
 * handler for several buttons.
 */
package app.board;

import game.Context2;

public final class ButtonActionRunnable1 implements Runnable {

    public final Context2 target;

    public final int action;

    public ButtonActionRunnable1(Context2 target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        // Codes 0 and 3 both go back, and any code outside 0 to 4 opens settings.
        // BoardEditorScreen uses code 0.
        switch (action) {
            case 0:
                target.goBack();
                break;
            case 1:
                target.openMenu();
                break;
            case 2:
                target.startGame();
                break;
            case 3:
                target.goBack();
                break;
            case 4:
                target.doNothing();
                break;
            default:
                target.openSettings();
                break;
        }
    }
}
