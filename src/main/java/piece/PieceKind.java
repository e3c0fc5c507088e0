package piece;

import pieces.PieceType;

/**
 * A piece type as read from a board.
 */
public interface PieceKind extends PieceType {
}
