package grid;

import com.rensalix.serializable.tile.Coordinate;

import piece.PieceKind;

/**
 * A read view of a board's piece instances, each with an id that stays with the piece while it
 * moves.
 */
public interface PieceBoard {

    /** An independent copy of the board. */
    PieceBoard copy();

    /** Every coordinate of the board; boards of the same size give equal values. */
    Iterable<Coordinate> coordinates();

    /** The id of the piece instance on the coordinate, or -1 when it is empty. */
    int getPieceId(Coordinate coordinate);

    /**
     * A code of the piece's own state on the coordinate (here its type id), which changes when
     * the piece changes type in place; -1 when empty.
     */
    int getSurrounding(Coordinate coordinate);

    /** The type of the piece on the coordinate, or null when it is empty. */
    PieceKind getPiece(Coordinate coordinate);
}
