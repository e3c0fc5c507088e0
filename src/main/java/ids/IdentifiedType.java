package ids;

import entity.Identified;
import piece.Piece;
import piece.PieceKind;

/**
 * A piece type with a stable numeric id, as stored in a board.
 */
public interface IdentifiedType extends Identified, Piece, PieceKind {
}
