/*
 * Holds the three references a piece game is built on, exactly as given, for subclasses to share.
 */
package game;

import com.rensalix.serializable.move.PieceMove;

import entity.Identified;

import grid.ArrayBoard;

import java.util.List;

import piece.PieceSet;

/**
 * The parts every piece game holds: its piece set, its board and the moves made so far.
 */
public abstract class AbstractPieceGame<P extends Identified, M extends PieceMove> implements PieceGame<P, M> {

    public final PieceSet<P> pieceSet;
    public final ArrayBoard<P> board;
    public final List<M> moves;

    protected AbstractPieceGame(PieceSet<P> pieceSet, ArrayBoard<P> board, List<M> moves) {
        this.pieceSet = pieceSet;
        this.board = board;
        // BoardGame reads this exact list as the move history and counts it for moveCount, so any
        // change to it shows in both.
        this.moves = moves;
    }

    @Override
    public ArrayBoard<P> getBoard() {
        // Gives back the stored board itself, not a copy.
        return board;
    }
}
