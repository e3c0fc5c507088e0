/*
 * Gives each piece type a label string, which RotatingImage uses as its texture's asset name.
 */
package ui.board;

import pieces.PieceType;

public interface LabelSource<TYPE extends PieceType> extends TextConsumer {

    String label(TYPE tile);
}
