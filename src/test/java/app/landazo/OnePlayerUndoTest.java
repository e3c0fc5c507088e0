/*
 * Plays one human move and one computer move on a freshly reset Landazo state, then checks that
 * undoing through the GameBundle's history takes the moves back in reverse order. The session in
 * the SettingsHolder makes the first side the human and the second side the AI. The PlayerSlot is
 * built over that holder and the same game, so it reports whose turn it is after each undo.
 * Because the bundle wraps the same state object, the test can read the board and move list
 * directly to confirm each undo.
 */
package app.landazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.board2.GameBundle;
import app.board2.GameSession2;
import app.board2.PlayerSlot;
import app.board2.SettingsHolder;
import app.logging.LogSettings;

import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

import logging.Injector;
import org.junit.Test;
import player.HumanPlayer;
import players.AiPlayer;

public class OnePlayerUndoTest {

    /** The steps of BoardScreen.tryAutoMove on the bundle it reads: undo until the human is to move. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void undoTakesBackTheComputersAndTheHumansMoveAndTheHumanIsToMoveAgain() {
        Injector injector = new Injector(new LogSettings());
        LandazoGameState state = new LandazoGameState(new BoardSetup(), null, injector);
        state.reset();
        LandazoGame2 game = new LandazoGame2(injector, state);
        SettingsHolder holder = new SettingsHolder();
        holder.current = new GameSession2("g1",
                TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.TIME_5),
                new HumanPlayer(GameSide.FIRST, "g1"),
                new AiPlayer(null, null, null, null, null, GameSide.SECOND, "g1", null));
        GameBundle bundle = new GameBundle(holder, new PlayerSlot(holder, game), null, game, null, null, null);
        // Records the index held at (2,3) before any move, so the test can later check that the
        // same piece is back on its start cell.
        int pawn = state.board.getIndex(Cell.of(2, 3));

        // The first side (the human) moves, then the second side (the computer) replies, so the
        // human is to move again before any undo.
        game.applyMove(LandazoPieceMove.of(Cell.of(2, 3), Cell.of(3, 3)));
        game.applyMove(LandazoPieceMove.of(Cell.of(5, 4), Cell.of(4, 4)));
        assertTrue(bundle.playerSlot.isHuman());

        assertTrue(bundle.history.undo());
        // One undo takes back only the last move, which leaves the computer to move.
        assertFalse("the computer's move is taken back first", bundle.playerSlot.isHuman());
        // The black pawn is back on (5,4), which shows that the reply was the move reverted.
        assertSame(LandazoPieceType.BLACK_PAWN, state.board.get(Cell.of(5, 4)));
        assertTrue(bundle.history.undo());
        assertTrue(bundle.playerSlot.isHuman());
        assertEquals(pawn, state.board.getIndex(Cell.of(2, 3)));
        // After both undos the move list is empty, as it was right after reset.
        assertEquals(0, state.moves.size());

        // undo returns false once no move is left to take back.
        assertFalse("nothing is left to take back", bundle.history.undo());
    }
}
