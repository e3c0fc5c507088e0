package callbacks;

import app.board2.GameUi;

/**
 * Kind 6: brings the game view up to date, clocks and players (run once the view exists).
 */
public final class TaskRunnable implements Runnable {

    public final Object owner;

    public final int kind;

    public TaskRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        final GameUi<?> ui = (GameUi<?>) owner;
        ui.updateClocks();
        ui.updatePlayers();
    }
}
