/*
 * Builds a piece state from a piece read off a board.
 */
package piece;

import com.rensalix.serializable.tile.Coordinate;

import pieces.PieceState;

/**
 * A piece instance read from a board.
 */
public class PlacedPiece<TYPE, COORD> extends PieceState<TYPE, COORD> {

    @SuppressWarnings("unchecked")
    public PlacedPiece(Coordinate position, PieceKind type, int id) {
        // The casts are unchecked, so a wrong COORD or TYPE fails only when a caller reads the
        // field.
        super((COORD) position, (TYPE) type, id);
    }
}
