/*
 * Gates incoming moves for one match and renders the accepted ones. tryMove checks the turn and
 * game ids against the Session through validateIds, rejects moves while the GameState reports
 * blocked or when the move is null, and converts the move through the MoveController. It then
 * saves history only when no move is pending, clears the hint layer and starts rendering with a
 * TryMoveCallback. advanceTurn finishes the move and, while the session is active, reselects the
 * move source on a board view resolved from its provider on each use.
 */
package app.rules;

import app.event.EventDispatcher;
import app.event.GameEvent;

import boardview.BoardView;

import callback.TryMoveCallback;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import javax.inject.Provider;

import logging.ClassBinding;
import logging.Injector;
import logging.LogSink;

import mapping.Mapper;

import match.GameState;
import match.MoveController;
import match.Session;

import pieceview.HintLayer;
import pieceview.Renderer;
import pieceview.RenderRequest;

import tracking.History;

import common.Equality;

public final class GameContext<MOVE extends PieceMove, RENDER extends RenderRequest> {

    public final ClassBinding logger;
    public final Session session;
    public final GameState state;
    public final Mapper mapper;
    public final EventDispatcher<GameEvent> listeners;
    public final Renderer<RENDER> renderer;
    public final History<Cell> history;
    public final Provider<BoardView<Cell>> boardView;
    public final MoveController<MOVE> moveController;
    public final MoveSource<MOVE> moveSource;
    public final HintLayer<Cell> selection;

    public GameContext(Injector appConfig, GameState state, Renderer<RENDER> renderer,
                       History<Cell> history, EventDispatcher<GameEvent> listeners, Mapper mapper,
                       Session session, HintLayer<Cell> selection, Provider<BoardView<Cell>> boardView,
                       MoveSource<MOVE> moveSource, MoveController<MOVE> moveController) {
        this.state = state;
        // The logger is bound to this class through the Injector at construction; validateIds
        // casts it to LogSink to write its messages.
        this.logger = appConfig.forClass(GameContext.class);
        this.renderer = renderer;
        this.history = history;
        this.listeners = listeners;
        this.mapper = mapper;
        this.session = session;
        this.boardView = boardView;
        this.moveController = moveController;
        this.moveSource = moveSource;
        this.selection = selection;
    }

    public void advanceTurn() {
        this.moveController.finishMove();
        if (session.isActive()) {
            Cell current = moveSource.getSource();
            if (current != null) {
                boardView.get().select(mapper.toViewCell(current), null, false);
            }
        }
    }

    /**
     * The turn id is compared before the game id, so when both differ only the turn mismatch is
     * logged.
     */
    public boolean validateIds(String turnId, String gameId) {
        if (!Equality.equal(turnId, session.getTurnId())) {
            ((LogSink) logger).log("Ignore move with mismatch turn id", new Object[0]);
            return false;
        }
        if (!Equality.equal(gameId, session.getGameId())) {
            ((LogSink) logger).log("Ignore move with mismatch game id", new Object[0]);
            return false;
        }
        return true;
    }

    /**
     * A true result means rendering has started, not that the move has finished. Ids are checked
     * before the null test, so a null move carrying stale ids is logged as a mismatch.
     */
    public boolean tryMove(String turnId, String gameId, MOVE move) {
        if (!validateIds(turnId, gameId)) {
            return false;
        }
        if (state.isBlocked()) {
            return false;
        }
        if (move == null) {
            return false;
        }
        RenderRequest render = moveController.toRenderRequest(move);
        if (render != null) {
            if (!moveSource.hasPendingMove()) {
                history.save();
            }
            selection.clear();
            renderer.render((RENDER) render, new TryMoveCallback(this, turnId, 7));
            return true;
        }
        return false;
    }
}
