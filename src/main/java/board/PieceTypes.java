/*
 * Gives the size of a piece type's image as a fraction of a cell, for example 0.8 for four fifths.
 */
package board;

import pieces.PieceType;

/**
 * The size of each piece type's image, as a fraction of the cell.
 */
public interface PieceTypes<TYPE extends PieceType> {

    float sizeOf(TYPE type);
}
