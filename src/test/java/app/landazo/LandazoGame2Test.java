/*
 * Checks the LandazoMoveResult that LandazoGame2.applyMove returns. It names the piece that moved,
 * the piece that was taken and the piece that changed type, each by its board index. It also
 * covers a quiet move, where only the mover is reported.
 */
package app.landazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.logging.LogSettings;

import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.tile.Cell;

import logging.Injector;
import org.junit.Test;
import pieces.PieceState;

public class LandazoGame2Test {

    @Test
    public void applyMoveReportsTheMoverTheCaptureAndThePromotionById() {
        LandazoGameState state = LandazoGameStateTest.position(
                "k.......",
                "........",
                "...r....",
                "..P.....",
                "........",
                "........",
                "........",
                ".......K");
        LandazoGame2 game = new LandazoGame2(new Injector(new LogSettings()), state);
        // Both indexes are read before the move, while each piece still stands on its own cell.
        int pawn = state.board.getIndex(Cell.of(4, 2));
        int rook = state.board.getIndex(Cell.of(5, 3));

        // The white pawn takes the rook diagonally and, on reaching row 5, is promoted in the same
        // move.
        LandazoMoveResult result = (LandazoMoveResult) game.applyMove(LandazoPieceMove.of(Cell.of(4, 2), Cell.of(5, 3)));

        assertEquals(1, result.getHighlightMoves().size());
        PieceState<LandazoPieceType, Cell> moved = result.getHighlightMoves().get(0);
        assertEquals(pawn, moved.id);
        assertEquals(Cell.of(5, 3), moved.position);
        // The piece id names the captured rook.
        assertEquals(Integer.valueOf(rook), result.getPieceId());
        assertEquals(pawn, result.getLastMove().id);
        // The last move carries the pawn's index with its promoted type, so one piece is shown
        // changing type rather than a new piece appearing.
        assertSame(LandazoPieceType.WHITE_PROMOTED_PAWN, result.getLastMove().type);
        assertTrue(result.hasRipple());

        // A quiet move reports only the mover.
        LandazoMoveResult quiet = (LandazoMoveResult) game.applyMove(LandazoPieceMove.of(Cell.of(7, 0), Cell.of(6, 0)));
        // After the capture SECOND is to move, so the black king's step down from row 7 is legal;
        // nothing is taken or promoted, so both extra fields stay null.
        assertEquals(1, quiet.getHighlightMoves().size());
        assertNull(quiet.getPieceId());
        assertNull(quiet.getLastMove());
    }
}
