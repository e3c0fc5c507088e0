package app.move;

import pieces.PieceType;

/**
 * A piece type, under the name the cell selection view bounds its TYPE parameter with.
 */
public interface Move extends PieceType {
}
