package ids;

import entity.Identified;
import piece.Piece;
import piece.PieceKind;

/**
 * A piece type with a stable numeric id, as stored in a board. It is the piece type under each
 * name the callers use for it.
 */
public interface IdentifiedType extends Identified, Piece, PieceKind, moves.Move, app.move.Move {
}
