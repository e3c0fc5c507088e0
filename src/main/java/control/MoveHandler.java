package control;

import pieceview.RenderRequest;

/**
 * The turn loop: advances to the next turn and renders a move.
 */
public interface MoveHandler<MOVE> {

    void advance();

    RenderRequest render(MOVE move);
}
