package board;

import piece.PieceKind;

/**
 * How much a piece weighs (for example in a drawn score or a scale of its image).
 */
public interface PieceWeight {
    float weight(PieceKind piece);
}
