/*
 * Builds the GameOutcome of a finished match from both sides' points of view. It copies the
 * current session's saved match and replaces only its state with fresh bytes from the save
 * manager. It then maps the end handler's winner to one MatchResult for FIRST and the mirrored one
 * for SECOND. The current session must hold a saved match, because its fields are copied.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import logging.ClassBinding;
import logging.Injector;
import app.event.EventDispatcher;
import app.event.GameEvent;
import collect.Config;
import control.OutcomeProvider;
import control.SideProvider;
import outcome.GameOutcome;
import pieces.PieceType;
import player.MatchResult;
import control.MoveSink;
import player.SavedMatch;
import reporting.ResultReporter;

public class GameOutcomeBuilder<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements OutcomeProvider {
    public final ClassBinding logger;
    public final GameSaveManager<TYPE, COORD, DIM, MOVE> gameFactory;
    public final GameEndHandler<TYPE, COORD, DIM, MOVE> endHandler;
    public final SettingsHolder session;
    public final GameController<TYPE, COORD, DIM, MOVE> playerFlow;
    public final EventDispatcher<GameEvent> analytics;
    public final GameUi<MOVE> turnState;
    public final TurnController<TYPE, COORD, DIM, MOVE> turnController;
    public final MoveSink<MOVE> moveProvider;
    public final SideProvider sideProvider;
    public final ResultReporter.Callback resultListener;

    public GameOutcomeBuilder(Injector injector, GameSaveManager<TYPE, COORD, DIM, MOVE> gameFactory,
                              GameEndHandler<TYPE, COORD, DIM, MOVE> endHandler, SettingsHolder session,
                              GameController<TYPE, COORD, DIM, MOVE> playerFlow, EventDispatcher<GameEvent> analytics,
                              GameUi<MOVE> turnState, TurnController<TYPE, COORD, DIM, MOVE> turnController,
                              GameLoader<TYPE, COORD, DIM, MOVE> resultFactory, MoveSink<MOVE> moveProvider,
                              SideProvider sideProvider, ResultReporter.Callback resultListener) {
        this.logger = injector.bind(GameOutcomeBuilder.class);
        this.gameFactory = gameFactory;
        this.endHandler = endHandler;
        this.session = session;
        this.playerFlow = playerFlow;
        this.analytics = analytics;
        this.turnState = turnState;
        this.turnController = turnController;
        this.moveProvider = moveProvider;
        this.sideProvider = sideProvider;
        this.resultListener = resultListener;
    }

    @Override
    public GameOutcome buildOutcome() {
        MatchResult wonResult = MatchResult.WIN;
        MatchResult lostResult = MatchResult.LOSS;
        MatchResult drawResult = MatchResult.TIE;
        // Every field of previous except the state carries over unchanged, including ranked, which
        // GameEndHandler reads to decide whether an online win is scored.
        final SavedMatch previous = this.session.getCurrent().savedState;

        // The state is captured when buildOutcome runs, so the outcome holds the position as it
        // stands at that moment.
        byte[] nativeState = gameFactory.saveState();

        final SavedMatch newOutcome = new SavedMatch(
                previous.matchId,
                previous.variant,
                previous.participants,
                nativeState,
                previous.extras,
                previous.ranked
        );

        GameSide winner = this.endHandler.getResult().winner;
        MatchResult localResult;

        // localResult is seen from FIRST: no winner gives TIE, FIRST winning gives WIN, and SECOND
        // winning gives LOSS.
        if (winner == null) {
            localResult = drawResult;
        } else if (winner == GameSide.FIRST) {
            localResult = wonResult;
        } else {
            localResult = lostResult;
        }

        MatchResult onlineResult;

        // onlineResult mirrors it for SECOND. Example: with winner SECOND, localResult is LOSS and
        // onlineResult is WIN; a draw gives TIE to both.
        if (winner == null) {
            onlineResult = drawResult;
        } else if (winner == GameSide.SECOND) {
            onlineResult = wonResult;
        } else {
            onlineResult = lostResult;
        }

        // The two results go to Config.of in FIRST-then-SECOND order, next to the updated saved
        // match.
        return new GameOutcome(
                newOutcome,
                Config.of(localResult, onlineResult)
        );
    }
}
