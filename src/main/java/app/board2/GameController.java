/*
 * Creates the clock Session for a game and publishes it through a shared Ref. It answers activity
 * and time-left queries by delegating to that session and its timer. restoreState loads a saved
 * time profile, refreshes the clock display through GameUi, and ends the game when either side's
 * time is already finished.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import clock.ActiveCheck;
import clock.ClockListener;
import clock.Session;
import clock.SessionListener;
import logging.Injector;
import pieces.PieceType;
import player.Player;
import player.TileProvider;
import player.TimeSource;
import ref.Ref;

/**
 * Owns the clock session of a game.
 */
public class GameController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements ActiveCheck, ClockListener, TimeSource {

    public final Session clock;

    public final SessionListener turnPolicy;

    public final GameUi<MOVE> uiController;

    public final GameEndHandler<TYPE, COORD, DIM, MOVE> boardView;

    public final Player player;

    public final TileProvider<COORD> tileProvider;

    public GameController(Injector injector, SessionListener listener, GameUi<MOVE> uiController, GameEndHandler<TYPE, COORD, DIM, MOVE> boardView, Player player, Ref<Session> clockHolder, TileProvider<COORD> tileProvider) {
        this.tileProvider = tileProvider;

        // With tag 0, the supplier calls player.getSide() each time it is asked, so the session
        // sees the player's side at that moment rather than a value captured now.
        final ActionSupplier answer = new ActionSupplier(player, 0);

        this.clock = new Session(injector, this, this, answer, tileProvider);
        // Code that holds the same Ref can reach this session only after this line has run.
        clockHolder.set(clock);

        this.turnPolicy = listener;
        this.uiController = uiController;
        this.boardView = boardView;
        this.player = player;
    }

    @Override
    public boolean isActive() {
        return clock.isActive();
    }

    public void restoreState(TwoPlayerTimeProfile timeProfile) {
        // The timer must be loaded before updateClocks runs, so that the view shows the restored
        // times rather than the previous ones.
        clock.timer.loadState(timeProfile);
        uiController.updateClocks();
        // Both sides are checked, so a profile in which either player has run out of time ends the
        // game immediately after loading.
        if (clock.isFinished(GameSide.FIRST) || clock.isFinished(GameSide.SECOND)) {
            boardView.endGame();
        }
    }

    @Override
    public int getTimeLeftForSideSec(GameSide side) {
        return clock.timer.getTimeLeftForSideSec(side);
    }
}
