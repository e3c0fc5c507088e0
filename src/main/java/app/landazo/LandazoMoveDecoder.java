/*
 * Turns a two-byte encoded move into a LandazoPieceMove. Each byte is read as an unsigned cell
 * index and split into row and column by the board's column count.
 */
package app.landazo;

import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import decoding.MoveDecoder;

public class LandazoMoveDecoder extends MoveDecoder {
    public final Dimension dimension;
    
    public LandazoMoveDecoder(final Dimension dimension) {
        this.dimension = dimension;
    }
    
    @Override
    public PieceMove decodeMove(byte[] bytes, int offset) {
        // The mask keeps bytes above 127 positive. With 8 columns, the value 19 becomes row 2,
        // column 3. The target cell is read the same way from offset + 1.
        int move = bytes[offset] & 0xFF;
        final Cell from = Cell.of(move / dimension.getNumberOfColumns(), move % dimension.getNumberOfColumns());
    
        move = bytes[offset + 1] & 0xFF;
        final Cell to = Cell.of(move / dimension.getNumberOfColumns(), move % dimension.getNumberOfColumns());
    
        return LandazoPieceMove.of(from, to);
    }
}
