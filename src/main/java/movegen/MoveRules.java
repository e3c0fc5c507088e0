/*
 * Decodes typed moves for each board size. Default methods bridge this to the untyped MoveParser
 * and callback interfaces.
 */
package movegen;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

/**
 * Reads a game's saved moves back; the board screen reads a received match's moves with it too.
 */
public interface MoveRules<MOVE extends PieceMove> extends moves.MoveParser {

    /**
     * The saved moves: the given list, followed by the moves packed in extraMovesInfo (Base64 of
     * two bytes a move), when there are any.
     */
    List<MOVE> decode(List<MOVE> moves, String extraMovesInfo);

    /**
     * Picks the move rules for a board size.
     */
    interface Selector extends reporting.ResultReporter.Callback {
        <DIM extends DimensionType, MOVE extends PieceMove> MoveRules<MOVE> forDimension(DIM dimension);

        /**
         * The cast throws ClassCastException for a dimension that is not a DimensionType.
         */
        @Override
        default moves.MoveParser parserFor(Object dimension) {
            return forDimension((DimensionType) dimension);
        }
    }

    /**
     * This bridge uses raw types, so list elements are not checked against MOVE until a caller
     * reads them.
     */
    @Override
    default List parseMoves(List moves, String extraMovesInfo) {
        return decode(moves, extraMovesInfo);
    }
}
