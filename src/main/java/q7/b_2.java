/*
 * Runs a deferred button action stored as three untyped objects and a kind. For kind 5 the first
 * is a MoveAnimationTask, the second the picked piece and the third a DialogWindow; any other kind
 * does nothing.
 */
package q7;

import app.screens.DialogWindow;
import pieceview.MoveAnimationTask;

/**
 * R8-merged button action. Kind 5: a piece picked in the promotion dialog goes to the task's
 * callback, and the dialog closes back to the game.
 */
public final class b_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public b_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The selection goes to the handler before the dialog returns to the game, so the choice
        // is delivered before the screen changes.
        switch (kind) {
            case 5:
                ((MoveAnimationTask) first).eventHandler.onSelected(second);
                ((DialogWindow) third).model.showGame();
                return;
        }
    }
}
