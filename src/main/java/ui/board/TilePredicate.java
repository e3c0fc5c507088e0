/*
 * Yes-or-no test on a piece type; RotatingImage turns the tiles it accepts by 180 degrees.
 */
package ui.board;

import pieces.PieceType;

public interface TilePredicate<TYPE extends PieceType> {

    boolean test(TYPE tile);
}
