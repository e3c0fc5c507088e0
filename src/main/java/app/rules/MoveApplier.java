/*
 * Applies either a single move through GameContext.tryMove or a list of moves starting at index 0.
 * Each listed move is rendered with a MoveCallback that carries the list and the current index. If
 * a move yields no render request, the turn advances instead.
 */
package app.rules;

import board.MoveCallback;

import com.rensalix.serializable.move.PieceMove;

import control.MoveSink;

import java.util.List;

import pieceview.RenderRequest;

public class MoveApplier<MOVE extends PieceMove, RENDER extends RenderRequest> implements MoveSink<MOVE> {
    public final GameContext<MOVE, RENDER> context;

    public MoveApplier(GameContext<MOVE, RENDER> context) {
        this.context = context;
    }

    @Override 
    public boolean applyMoves(String turnId, String gameId, List<MOVE> moves) {
        if (!context.validateIds(turnId, gameId)) {
            return false;
        }
        // An empty list is rejected after the id check and before any hints are cleared.
        if (moves.isEmpty()) {
            return false;
        }
        context.selection.clear();
        applyMoveAt(moves, 0);
        return true;
    }

    @Override 
    public boolean applyMove(String turnId, String gameId, MOVE move) {
        return context.tryMove(turnId, gameId, move);
    }

    /**
     * index must lie within moves, since get throws otherwise.
     */
    public void applyMoveAt(List<MOVE> moves, int index) {
        RenderRequest render = context.moveController.toRenderRequest(moves.get(index));
        if (render != null) {
            context.renderer.render((RENDER) render, new MoveCallback(this, index, moves, 1));
        } else {
            context.advanceTurn();
        }
    }
}
