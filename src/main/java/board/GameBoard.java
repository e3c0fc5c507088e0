/*
 * Exposes the running game's dimension, result and move list, and the render request for showing
 * one move.
 */
package board;

import pieceview.RenderRequest;
import result.GameResult;

import java.util.List;

/**
 * The running game as the turn loop sees it: its size, its result, the moves made, and the render
 * request of a move.
 */
public interface GameBoard<TYPE, COORD, DIM, MOVE> {

    DIM getDimension();

    GameResult getResult();

    RenderRequest render(MOVE move);

    List<MOVE> getMoveHistory();
}
