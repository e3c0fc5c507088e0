package piece;

import pieces.PieceType;

/**
 * A piece type as placed on a board by a setup.
 */
public interface Piece extends PieceType {
}
