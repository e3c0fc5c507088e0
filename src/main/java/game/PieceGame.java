/*
 * The rules side of a game, which a wrapper such as BoardGame asks for state and legality. A
 * wrapper is expected to call isValidMove before applyMove. BoardGame relies on copy and reset to
 * replay a move list without touching the live rules.
 */
package game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

import grid.PieceBoard;

import java.util.List;

import model.GameModel;
import piece.Piece;
import result.GameResult;

/**
 * The rules of a two-player piece game: its board, the side to move, the legal moves, making and
 * taking back moves, and the result.
 */
public interface PieceGame<P, M extends PieceMove> extends GameModel {

    /** Sets up the start position with no moves made. */
    void reset();

    PieceBoard getBoard();

    GameSide getSideToMove();

    List<M> getLegalMoves();

    /**
     * Takes any PieceMove, not only M, so callers can ask about moves of a wider type.
     */
    boolean isValidMove(PieceMove move);

    void applyMove(PieceMove move);

    boolean canUndo();

    /** Takes back the last move; false when there is none. */
    boolean undo();

    GameResult getResult();

    /** The cell of the king in check, or null when the side to move is not in check. */
    Cell getCheckedKingCell();

    /** The move a piece choice stands for (such as a promotion choice), or null. */
    PieceMove getMoveFor(Piece piece);

    /**
     * BoardGame.isValid replays moves on the result, so the copy must not share move state with
     * this game.
     */
    PieceGame<P, M> copy();
}
