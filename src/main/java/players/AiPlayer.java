/*
 * Moves for the computer side. requestMove reads the clocks on the calling thread, hands the
 * snapshot and time budget to the chooser on the evaluator executor, and passes the chosen move
 * back through the scheduler to the move sink, tagged with the turn's label and this player's id.
 * Dependencies bundles the five shared collaborators, so each computer player differs only in
 * side, game and chooser.
 */
package players;

import ai.MoveChooser;

import board.GameBoard;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import control.MoveSink;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import match.PlayerInfo;

import player.TimeSource;

import state.GameState;

/**
 * The computer player. On its turn its chooser thinks on the snapshot of the game, away from the
 * render thread, and the chosen move is then made on the render thread for that turn and game; a
 * move that arrives after the turn is over is refused there.
 */
public class AiPlayer<M extends PieceMove> extends PlayerInfo {

    /** The game's move sink, which makes the chosen move. */
    public final Provider<MoveSink<M>> moveGenerator;
    /** Where the chooser thinks. */
    public final Executor evaluator;
    /** The clocks: the seconds each side has left; read only when the computer moves. */
    public final Provider<TimeSource> difficultySettings;
    /** The settings of the game: whether it is played on a clock. */
    public final Provider<TwoPlayerBoardGameSettings> gameSettings;
    /** Runs the move on the render thread. */
    public final Executor scheduler;
    /**
     * Picks the move from a game state, the side to move and the time budget.
     */
    public final MoveChooser<M> chooser;

    public AiPlayer(Provider<MoveSink<M>> moveGenerator, Executor evaluator, Provider<TimeSource> difficultySettings,
                    Provider<TwoPlayerBoardGameSettings> gameSettings, Executor scheduler, GameSide side,
                    String gameId, MoveChooser<M> chooser) {
        // Side and game id are kept by PlayerInfo; getSide and the id used in applyMove come from
        // there.
        super(side, gameId);
        this.moveGenerator = moveGenerator;
        this.evaluator = evaluator;
        this.difficultySettings = difficultySettings;
        this.gameSettings = gameSettings;
        this.scheduler = scheduler;
        this.chooser = chooser;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean isHuman() {
        return false;
    }

    @Override
    public void requestMove(String label, GameBoard board, Object snapshot) {
        // The clocks are read now, on the render thread.
        boolean noTimeLimit = gameSettings.get().isNoTimeLimit();
        // With no time limit the chooser gets an unlimited profile. Otherwise both sides' seconds
        // left are copied into the profile before the work is handed off, so the chooser sees the
        // clocks as they were when the turn began.
        TimeProfile timeProfile = noTimeLimit
                ? TwoPlayerMutableTimeProfile.createNoTimeLimit()
                : TwoPlayerMutableTimeProfile.create(difficultySettings.get().getTimeLeftForSideSec(GameSide.FIRST),
                difficultySettings.get().getTimeLeftForSideSec(GameSide.SECOND));
        // The move is computed off the calling thread so the render loop keeps drawing while the
        // chooser thinks.
        evaluator.execute(() -> {
            // The snapshot must be a GameState, or the cast throws on the evaluator's thread.
            M move = chooser.choose((GameState<?, ?, ?>) snapshot, side, timeProfile);
            // The label travels with the move so the sink can match it to the turn it was
            // requested for.
            scheduler.execute(() -> moveGenerator.get().applyMove(label, id, move));
        });
    }

    /**
     * What every computer player of the game shares.
     */
    public static final class Dependencies<M extends PieceMove> {
        /**
         * Same roles as the player's fields of the same names.
         */
        public final Provider<MoveSink<M>> moveGenerator;
        public final Executor evaluator;
        public final Provider<TimeSource> difficultySettings;
        public final Provider<TwoPlayerBoardGameSettings> gameSettings;
        public final Executor scheduler;

        public Dependencies(Provider<MoveSink<M>> moveGenerator, Executor evaluator, Provider<TimeSource> difficultySettings,
                            Provider<TwoPlayerBoardGameSettings> gameSettings, Executor scheduler) {
            this.moveGenerator = moveGenerator;
            this.evaluator = evaluator;
            this.difficultySettings = difficultySettings;
            this.gameSettings = gameSettings;
            this.scheduler = scheduler;
        }
    }
}
