package app.landazo;

import collect.FixedMap;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import grid.MutableBoard;
import layout.PieceGrid;
import notation.PieceNotation;
import piece.Piece;

/**
 * Makrukas galdiņa uzstādījuma klase.
 */
public final class BoardSetup {

    /** 
     * Sākuma pozīcija tekstuālā formātā.
     * <p>
     * Pirmā virkne atbilst augšējai rindai (7), pēdējā apakšējai rindai (0):
     * <pre>
     * "rnbqkbnr"  - 7. rinda
     * "........"  - 6. rinda
     * "pppppppp"  - 5. rinda
     * "........"  - 4. rinda
     * "........"  - 3. rinda
     * "PPPPPPPP"  - 2. rinda
     * "........"  - 1. rinda
     * "RNBKQBNR"  - 0. rinda
     * </pre>
     */
    private static final String[] DEFAULT_BOARD_SETUP = {
            "rnbqkbnr", "........", "pppppppp", "........", "........", "PPPPPPPP", "........", "RNBKQBNR"
    };

    /**
     * Simbolu un figūru atbilstība.
     */
    public final PieceNotation mapping;


    /**
     * Izveido {@code BoardSetup}.
     */
    public BoardSetup() {
        FenPieceMap pieceMapping = new FenPieceMap();

        this.mapping = pieceMapping;
    }

    /**
     * Notīra galdiņu {@code board} un izvieto uz tā sākuma pozīciju.
     *
     * @param board galdiņš
     */
    public void setupInitialPosition(MutableBoard<LandazoPieceType> board) {
        // Builds the layout before clearing, so the board still has its dimension when that
        // dimension is read.
        PieceGrid newBoard = buildBoard(board.getDimension(), BoardSetup.DEFAULT_BOARD_SETUP);

        // Clears first because the loop below only places pieces and never empties cells; old
        // pieces would otherwise remain on the '.' squares.
        board.clear();

        // Izmēriem jāsakrīt
        androidx.lifecycle.n_2.s(newBoard.dimension.equals(board.getDimension()));

        // Copies only the non-null cells; the empty cells were already emptied by clear().
        for (Cell cell : board.getDimension()) {
            Piece figure = (Piece) newBoard.get(cell);
            if (figure != null) {
                board.put(cell, figure);
            }
        }
    }

    /**
     * Izveido figūru izkārtojumu ar izmēru {@code dimension} no rakstzīmju rindām {@code setUp}.
     *
     * @param dimension galdiņa izmērs
     * @param setUp rindas, sākot no augšējās
     * @return figūru izkārtojums
     */
    public final PieceGrid buildBoard(Dimension dimension, String[] setUp) {
        Dimension dim = dimension;
        int N = dim.getNumberOfRows();
        PieceGrid board = new PieceGrid(dimension);

        for (Cell cell : dim) {
            // setUp[0] is the top row, so a row index is flipped. With N = 8, row 0 reads setUp[7]
            // and row 7 reads setUp[0]. setUp needs at least N strings, each at least as long as
            // the number of columns, or indexing throws.
            char piece = setUp[N - 1 - cell.getRow()].charAt(cell.getColumn());
            // Each character is looked up in pieceBySymbol; for characters such as '.' the stored
            // value is null, which marks an empty cell.
            board.put(cell, (Piece) ((FixedMap) this.mapping.pieceBySymbol).get(piece));
        }

        return board;
    }
}
