/*
 * Piece kinds with a weight; sizeOf answers with the weight, so a weight of 0.5 draws the image at
 * half a cell.
 */
package board;

import piece.PieceKind;

/**
 * How much a piece weighs (for example in a drawn score or a scale of its image).
 */
public interface PieceWeight extends PieceTypes<PieceKind> {
    float weight(PieceKind piece);

    /** The scale of a piece's image is its weight. */
    @Override
    default float sizeOf(PieceKind piece) {
        return weight(piece);
    }
}
