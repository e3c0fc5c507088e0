/*
 * Adapts one MoveInfo into the RenderState that the marker layer draws from: the moved pieces, at
 * most one captured piece id and at most one promoted piece. The constructor rejects any move
 * outside those limits. The accessors only read these three fields, and the four remaining
 * accessors return null.
 */
package app.landazo;

import static com.google.common.base.Preconditions.checkArgument;

import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

import moves.MoveInfo;
import pieces.PieceState;
import pieceview.RenderState;

public class LandazoMoveResult
implements RenderState<LandazoPieceType> {
    
    public final List<PieceState<LandazoPieceType, Cell>> movedPieces;
    public final Integer capturedPiece;
    public final PieceState<LandazoPieceType, Cell> promotedPiece;
    
    public LandazoMoveResult(final MoveInfo<LandazoPieceType, Cell> moveInfo) {
        // checkArgument throws IllegalArgumentException with this message, so a move with three
        // moved pieces or with any added piece fails here, before any field is set.
        checkArgument(moveInfo.moved.size() <= 2, "There could be at most 2 pieces moved (when castling)");
        checkArgument(moveInfo.added.isEmpty(), "No new piece is expected");
        
        // This keeps a reference to the MoveInfo list itself, so later changes to that list show
        // through getHighlightMoves().
        movedPieces = moveInfo.moved;
        
        final List<Integer> captured = moveInfo.captured;
        checkArgument(captured.size() <= 1, "There could be at most one captured piece.");
        // An empty list becomes null, which makes isCheck() false and getPieceId() null for any
        // move without a capture.
        capturedPiece = captured.isEmpty() ? null : captured.get(0);
        
        final List<PieceState<LandazoPieceType, Cell>> promoted = moveInfo.promoted;
        checkArgument(promoted.size() <= 1, "There could be at most one promoted piece.");
        promotedPiece = promoted.isEmpty() ? null : promoted.get(0);
    }
    
    @Override
    public Integer getPieceId() {
        return capturedPiece;
    }
    
    @Override
    public List<PieceState<LandazoPieceType, Cell>> getHighlightMoves() {
        return movedPieces;
    }
    
    @Override
    public boolean hasRipple() {
        // True exactly when the move promoted a piece, the same condition under which
        // getLastMove() is non-null.
        return promotedPiece != null;
    }
    
    @Override
    public PieceState<LandazoPieceType, Cell> getLastMove() {
        return promotedPiece;
    }
    
    @Override
    public boolean isCheck() {
        return capturedPiece != null;
    }
    
    
    @Override
    public Cell getSelectedCell() {
        // Returns null here and in the three accessors below.
        return null;
    }
    
    @Override
    public List<LandazoPieceType> getPlayers() {
        return null;
    }
    
    @Override
    public List<PieceState<LandazoPieceType, Cell>> getLastMoves() {
        return null;
    }
    
    @Override
    public List<PieceState<LandazoPieceType, Cell>> getCaptures() {
        return null;
    }
}
