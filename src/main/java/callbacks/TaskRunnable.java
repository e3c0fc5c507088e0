/*
 * Refreshes a game UI's clocks, panels and players in one pass.
 */
package callbacks;

import app.board2.GameUi;
import app.board2.PlayerSetup;
import com.rensalix.serializable.side.GameSide;

/**
 * Kind 6: brings the game view up to date, clocks, players' names and scores, and players (run once
 * the view exists).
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
        // Names, difficulties and scores for both sides are read from the game's player setup and
        // passed to the view first side first; the view holder must already hold a view.
        PlayerSetup<?> players = ui.game;
        ui.viewHolder.get().updateScores(
                players.getFirstPlayerName(), players.getDifficulty(GameSide.FIRST), players.getScore(GameSide.FIRST),
                players.getSecondPlayerName(), players.getDifficulty(GameSide.SECOND), players.getScore(GameSide.SECOND));
        ui.updatePlayers();
    }
}
