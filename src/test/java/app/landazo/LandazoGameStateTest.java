/*
 * Tests the rules engine LandazoGameState: the start position, each piece's moves, refusal of
 * moves that leave the king in check, checkmate and stalemate, promotion, undo, and a save that is
 * stored, parsed and replayed. Most positions come from position(), which starts a new game, swaps
 * in pieces drawn from text rows and then rebuilds the state that depends on the board. Other
 * Landazo tests use the same helper, so its row order and notation are shared. Upper-case letters
 * are FIRST's pieces, which move toward higher rows; lower-case letters are SECOND's.
 */
package app.landazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.logging.LogSettings;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import layout.PieceGrid;
import logging.Injector;
import org.junit.Test;
import piece.Piece;
import result.GameResult;

public class LandazoGameStateTest {

    private static LandazoGameState newGame() {
        // reset must run before use, since it lays out the start position that the tests and
        // position() build on.
        LandazoGameState game = new LandazoGameState(new BoardSetup(), null, new Injector(new LogSettings()));
        game.reset();
        return game;
    }

    /** A made-up position, rows from 7 down to 0 in the notation of BoardSetup; FIRST to move. */
    static LandazoGameState position(String... rows) {
        LandazoGameState game = newGame();
        // The first string is row 7 and the last is row 0, so a first string of "k......." puts a
        // king at row 7 column 0.
        PieceGrid grid = game.boardSetup.buildBoard(LandazoGameState.boardDimension, rows);
        // Without the clear, start pieces would stay on every cell the rows leave empty.
        game.board.clear();
        for (Cell cell : LandazoGameState.boardDimension) {
            Piece piece = (Piece) grid.get(cell);
            if (piece != null) {
                // Only occupied cells are put, so empty cells stay empty after the clear.
                game.board.put(cell, piece);
            }
        }
        // Each side's cached king still names the start king's cell until it is looked up again on
        // the new board.
        game.firstSide.king = game.findKing(GameSide.FIRST);
        game.secondSide.king = game.findKing(GameSide.SECOND);
        // Snapshots taken of the start position are dropped, so none of them remain for the drawn
        // one.
        game.snapshots.clear();
        // This runs last, once pieces and kings are in place, because a drawn position may begin
        // in check.
        game.updateCheckState();
        return game;
    }

    private static LandazoPieceMove move(int fromRow, int fromColumn, int toRow, int toColumn) {
        return LandazoPieceMove.of(Cell.of(fromRow, fromColumn), Cell.of(toRow, toColumn));
    }

    /** The targets of the piece on the cell, as "row,column" strings. */
    private static Set<String> targets(LandazoGameState game, int row, int column) {
        Set<String> targets = new TreeSet<>();
        // A TreeSet sorts the targets, so the comparison does not depend on the order moves are
        // generated.
        for (LandazoPieceMove move : game.generateMovesFrom(Cell.of(row, column))) {
            targets.add(move.getToCell().getRow() + "," + move.getToCell().getColumn());
        }
        return targets;
    }

    private static Set<String> cells(String... cells) {
        // Sets of "row,column" strings compare by content, so expected cells may be listed in any
        // order.
        return new TreeSet<>(java.util.Arrays.asList(cells));
    }

    @Test
    public void startPositionHasTheMakrukSetupAndTwentyThreeMoves() {
        LandazoGameState game = newGame();
        assertSame(LandazoPieceType.WHITE_KING, game.board.get(Cell.of(0, 3)));
        assertSame(LandazoPieceType.WHITE_QUEEN, game.board.get(Cell.of(0, 4)));
        assertSame(LandazoPieceType.BLACK_KING, game.board.get(Cell.of(7, 4)));
        assertSame(LandazoPieceType.WHITE_PAWN, game.board.get(Cell.of(2, 0)));
        assertSame(LandazoPieceType.BLACK_PAWN, game.board.get(Cell.of(5, 7)));
        assertNull(game.board.get(Cell.of(1, 0)));
        assertEquals(GameSide.FIRST, game.getSideToMove());
        // 23 moves and 309 material are what this setup gives, and both sides start with equal
        // material.
        assertEquals(23, game.getLegalMoves().size());
        assertEquals(309, game.getMaterial(GameSide.FIRST));
        assertEquals(309, game.getMaterial(GameSide.SECOND));
        assertSame(GameResult.ONGOING, game.getResult());
    }

    @Test
    public void eachPieceTypeMovesByTheRules() {
        // Here the white rook stands at 4,3, the knight at 3,1, the met at 2,4, the khon at 4,6, a
        // pawn at 1,0 and the king at 0,7; black pawns are at 6,3, 5,2, 5,7 and 2,6, and the black
        // king at 7,0.
        LandazoGameState game = position(
                "k.......",
                "...p....",
                "..p....p",
                "...R..B.",
                ".N......",
                "....Q.p.",
                "P.......",
                ".......K");
        // Rook: slides along its row and column, stops at its own khon, takes the pawn above.
        assertEquals(cells("4,0", "4,1", "4,2", "4,4", "4,5", "5,3", "6,3", "3,3", "2,3", "1,3", "0,3"),
                targets(game, 4, 3));
        // Knight: leaps over pieces, takes the pawn, never lands on its own rook or pawn.
        assertEquals(cells("5,0", "5,2", "1,2", "2,3"), targets(game, 3, 1));
        // Met (queen): one step diagonally.
        assertEquals(cells("3,3", "3,5", "1,3", "1,5"), targets(game, 2, 4));
        // Khon (bishop): one step diagonally or straight forward; takes the pawn up-right.
        assertEquals(cells("5,5", "5,6", "5,7", "3,5", "3,7"), targets(game, 4, 6));
        // Pawn: one step forward onto an empty cell.
        assertEquals(cells("2,0"), targets(game, 1, 0));
        // King: one step, but not onto the cell the black pawn guards.
        assertEquals(cells("0,6", "1,6"), targets(game, 0, 7));

        // A pawn takes diagonally forward and cannot step onto the piece ahead.
        LandazoGameState pawns = position(
                "k.......",
                "........",
                "........",
                "..pp....",
                "...P....",
                "........",
                "........",
                ".......K");
        // The white pawn at 3,3 is blocked by the pawn at 4,3 and takes the one at 4,2; nothing
        // stands at 4,4 to take.
        assertEquals(cells("4,2"), targets(pawns, 3, 3));

        // A promoted pawn moves like the met.
        pawns.board.put(Cell.of(1, 1), LandazoPieceType.WHITE_PROMOTED_PAWN);
        // The promoted pawn is put straight onto an empty area at 1,1, so all four diagonal steps
        // are open.
        assertEquals(cells("0,0", "0,2", "2,0", "2,2"), targets(pawns, 1, 1));
    }

    @Test
    public void aMoveIntoCheckIsRefused() {
        // The white king at 0,4 stands behind the khon at 1,4; black rooks hold files 3 and 4 from
        // row 7, and the black king is at 7,7.
        LandazoGameState game = position(
                "...rr..k",
                "........",
                "........",
                "........",
                "........",
                "........",
                "....B...",
                "....K...");
        // The khon shields its king from the rook, so it may only step along the rook's file.
        assertFalse(game.isValidMove(move(1, 4, 2, 5)));
        assertTrue(game.isValidMove(move(1, 4, 2, 4)));
        // The king may not step onto the other rook's file.
        assertFalse(game.isValidMove(move(0, 4, 0, 3)));
        assertFalse(game.isValidMove(move(0, 4, 1, 3)));
        assertTrue(game.isValidMove(move(0, 4, 0, 5)));
        // The three moves are the khon to 2,4 and the king to 0,5 or 1,5; the khon's diagonal
        // steps would open the rook's file onto the king.
        assertEquals(3, game.getLegalMoves().size());
    }

    @Test
    public void checkmateWinsAndStalemateDraws() {
        String[] rows = {
                "k.......",
                ".......R",
                "........",
                "........",
                "........",
                "........",
                "......R.",
                "....K..."};
        LandazoGameState mate = position(rows);
        // The rook from 1,6 reaches row 7 and checks the king at 7,0 along the row, while the
        // other rook holds row 6, so every escape is covered.
        assertTrue(mate.isValidMove(move(1, 6, 7, 6)));
        mate.applyMove(move(1, 6, 7, 6));
        assertEquals(GameSide.SECOND, mate.getSideToMove());
        assertTrue(mate.isChecked());
        assertEquals(Cell.of(7, 0), mate.getCheckedKingCell());
        assertTrue(mate.getLegalMoves().isEmpty());
        GameResult won = mate.getResult();
        assertTrue(won.isOver());
        assertEquals(GameSide.FIRST, won.winner);

        LandazoGameState stalemate = position(rows);
        // Moving to 1,1 instead covers column 1, and with row 6 held every cell beside the black
        // king is attacked but the king is not; SECOND has no other piece, so no move exists.
        stalemate.applyMove(move(1, 6, 1, 1));
        assertFalse(stalemate.isChecked());
        assertNull(stalemate.getCheckedKingCell());
        assertTrue(stalemate.getLegalMoves().isEmpty());
        // DRAW is compared by identity, so stalemate returns that shared constant.
        assertSame(GameResult.DRAW, stalemate.getResult());
        assertTrue(stalemate.getResult().isOver());
    }

    @Test
    public void aPawnReachingTheSixthRowIsPromotedAndKeepsItsId() {
        LandazoGameState game = position(
                "k.......",
                "........",
                "........",
                "..P.....",
                ".....p..",
                "........",
                "........",
                ".......K");
        int id = game.board.getIndex(Cell.of(4, 2));
        int firstMaterial = game.getMaterial(GameSide.FIRST);
        // The pawn at 4,2 steps onto row 5, FIRST's promotion row, and the material check shows a
        // promoted pawn counts 5 more than a pawn.
        game.applyMove(move(4, 2, 5, 2));
        assertSame(LandazoPieceType.WHITE_PROMOTED_PAWN, game.board.get(Cell.of(5, 2)));
        assertEquals(id, game.board.getIndex(Cell.of(5, 2)));
        assertEquals(firstMaterial + 5, game.getMaterial(GameSide.FIRST));
        // Black promotes on row 2.
        game.applyMove(move(3, 5, 2, 5));
        // The black pawn starts at 3,5 and SECOND is to move after FIRST's promotion, so its step
        // down to row 2 is legal.
        assertSame(LandazoPieceType.BLACK_PROMOTED_PAWN, game.board.get(Cell.of(2, 5)));
    }

    @Test
    public void undoRestoresACapturedPieceWithItsId() {
        LandazoGameState game = newGame();
        // The white pawn goes 2,3 to 3,3 and the black pawn 5,4 to 4,4; the white pawn then takes
        // diagonally at 4,4.
        game.applyMove(move(2, 3, 3, 3));
        game.applyMove(move(5, 4, 4, 4));
        int captured = game.board.getIndex(Cell.of(4, 4));
        game.applyMove(move(3, 3, 4, 4));
        // A pawn counts 10, so SECOND's material drops from the starting 309 to 299.
        assertEquals(309 - 10, game.getMaterial(GameSide.SECOND));
        // One undo reverts only the capture, putting the black pawn back with its old index and
        // returning the turn to FIRST.
        assertTrue(game.undo());
        assertEquals(captured, game.board.getIndex(Cell.of(4, 4)));
        assertSame(LandazoPieceType.BLACK_PAWN, game.board.get(Cell.of(4, 4)));
        assertSame(LandazoPieceType.WHITE_PAWN, game.board.get(Cell.of(3, 3)));
        assertEquals(309, game.getMaterial(GameSide.SECOND));
        assertEquals(GameSide.FIRST, game.getSideToMove());
    }

    @Test
    public void aSavedGameParsedBackGivesTheSamePosition() {
        LandazoGameState game = newGame();
        // The fourth move is SECOND's, from 7,3 to 6,4.
        LandazoPieceMove[] played = {move(2, 3, 3, 3), move(5, 4, 4, 4), move(3, 3, 4, 4), move(7, 3, 6, 4)};
        // Saved as GameSaveManager does: two bytes a move (row-major cell indexes), Base64.
        byte[] bytes = new byte[played.length * 2];
        for (int i = 0; i < played.length; i++) {
            game.applyMove(played[i]);
            // Each cell becomes one byte as row times 8 plus column, so the first move, 2,3 to
            // 3,3, gives 19 and 27; on this 8 by 8 board values run from 0 to 63.
            bytes[2 * i] = (byte) (played[i].getFromCell().getRow() * 8 + played[i].getFromCell().getColumn());
            bytes[2 * i + 1] = (byte) (played[i].getToCell().getRow() * 8 + played[i].getToCell().getColumn());
        }
        TwoPlayerBoardGameSettings settings =
                TwoPlayerBoardGameSettings.onePlayer(GameSide.SECOND, AIDifficulty.HARD, TimeConstraints.TIME_10);
        // The move list is left empty and the Base64 string carries the moves instead; the clock's
        // second figure, 575, is read back for SECOND after loading.
        TwoPlayerBoardGameState<Cell, Dimension, LandazoPieceMove> saved = new TwoPlayerBoardGameState<>(
                settings, TwoPlayerMutableTimeProfile.create(590, 575), LandazoGameState.boardDimension,
                new ArrayList<LandazoPieceMove>(), null, new String(Base64Coder.encode(bytes)));

        // Stored and read back as the autosave does.
        LandazoStateHolder holder = new LandazoStateHolder(null);
        // The bytes are serialised and parsed back as UTF-8 text, which checks that settings,
        // clock, dimension and move string all survive the text form.
        byte[] stored = holder.serializer.serialize(saved);
        TwoPlayerBoardGameState<Cell, Dimension, PieceMove> loaded = (TwoPlayerBoardGameState<Cell, Dimension, PieceMove>)
                holder.serializer.parse(new String(stored, StandardCharsets.UTF_8));
        assertEquals(settings, loaded.getGameSettings());
        assertEquals(575, loaded.getTimeProfile().getTimeLeftForSideSec(GameSide.SECOND));
        assertEquals(LandazoGameState.boardDimension, loaded.getDimension());
        // The game id was null when saved and stays null.
        assertNull(loaded.getGameId());

        LandazoGameState replayed = newGame();
        // The decoder turns the Base64 move string back into moves, using the loaded dimension to
        // map each byte back to a cell.
        List<PieceMove> moves = new LandazoMoveDecoder(loaded.getDimension())
                .decode(loaded.getMoves(), loaded.getExtraMovesInfo());
        assertEquals(played.length, moves.size());
        for (PieceMove move : moves) {
            // Each decoded move is checked for legality before it is applied, so a wrong decoding
            // fails here instead of yielding a different position.
            assertTrue(replayed.isValidMove(move));
            replayed.applyMove(move);
        }
        for (Cell cell : LandazoGameState.boardDimension) {
            // Comparing both the type and the index on every cell shows that the replay put each
            // piece, with its id, where the played game did.
            assertSame(game.board.get(cell), replayed.board.get(cell));
            assertEquals(game.board.getIndex(cell), replayed.board.getIndex(cell));
        }
        assertEquals(game.getSideToMove(), replayed.getSideToMove());
        // Equal SECOND material confirms that the capture was replayed too.
        assertEquals(game.getMaterial(GameSide.SECOND), replayed.getMaterial(GameSide.SECOND));
    }
}
