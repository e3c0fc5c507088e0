/*
 * Starts a two-player game from the menu and drives both sides by cell taps. It checks that a move
 * out of turn is refused, that a capture lowers the captured side's material, and that a fixed
 * sequence ends in stalemate. It also checks that pieces are drawn centred on their cells, with
 * Black's turned. startTwoPlayerGame asserts the session's settings before any move is made.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.input.BoardScreen;
import app.landazo.LandazoGameState;

import board.Board;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import phone.Phone;

/** A two-player game on one phone: both sides move by touch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TwoPlayerGameTest {

    private final Phone phone = new Phone();

    /** Starts the app and a two-player game from the menu. */
    private BoardScreen<?, ?, ?, ?> startTwoPlayerGame() throws Exception {
        phone.start();
        BoardScreen<?, ?, ?, ?> screen = LauncherTestSupport.screen();
        phone.run("wait 3");
        phone.run("tap menu");
        phone.run("wait 1");
        phone.run("tap New Game");
        phone.run("wait 1");
        phone.run("tap Two Player");
        phone.run("wait 1");
        phone.run("tap Play");
        phone.run("wait 2");
        assertSame(screen.gameView, screen.peekScreen());
        // Read from the current session, so the test confirms that the panel's choices made both
        // sides human.
        TwoPlayerBoardGameSettings settings = screen.context.moveResolver.session.getCurrent().settings;
        assertEquals(GameSettingsType.TWO_PLAYER, settings.getType());
        assertTrue(settings.isHuman(GameSide.FIRST) && settings.isHuman(GameSide.SECOND));
        return screen;
    }


    @Test
    public void bothSidesMoveByTouch() throws Exception {
        BoardScreen<?, ?, ?, ?> screen = startTwoPlayerGame();
        LandazoGameState rules = LauncherTestSupport.rules(screen);
        int blackMaterial = rules.getMaterial(GameSide.SECOND);
        assertPiecesOnTheirCells(screen);

        // Cell commands take the column, then the row; Black's pawns start on row 5 and White's on
        // row 2.
        phone.run("cell 3 5"); // Black's pawn while White is to move: refused
        phone.run("cell 3 4");
        phone.run("wait 1");
        // The refused move leaves the history empty and White still to move.
        assertEquals(0, rules.moves.size());
        assertEquals(GameSide.FIRST, rules.getSideToMove());
        phone.run("cell 4 2"); // White's pawn forward
        phone.run("cell 4 3");
        phone.run("wait 1");
        phone.run("cell 3 5"); // Black's pawn forward, next to it
        phone.run("cell 3 4");
        phone.run("wait 1");
        // From (4,3) to (3,4), a diagonal step onto the black pawn.
        phone.run("cell 4 3"); // White takes it
        phone.run("cell 3 4");
        phone.run("wait 1");

        assertEquals(3, rules.moves.size());
        // A drop in Black's material shows that the capture removed a piece.
        assertTrue(rules.getMaterial(GameSide.SECOND) < blackMaterial);
        assertEquals(GameSide.SECOND, rules.getSideToMove());
        assertPiecesOnTheirCells(screen);
    }

    /** Each piece, Black's turned ones too, is drawn about the centre of the cell box it is placed in. */
    private static void assertPiecesOnTheirCells(BoardScreen<?, ?, ?, ?> screen) {
        int turned = 0;
        for (Actor piece : ((Board<?>) screen.boardView).cellLayer.images.values()) {
            // A piece rotated about its centre keeps that centre where it is. With the origin at a
            // corner, a 180-degree turn would shift it by a full width and height, far outside the
            // 0.5 tolerance.
            Vector2 centre = piece.localToParentCoordinates(new Vector2(piece.getWidth() / 2, piece.getHeight() / 2));
            assertEquals(piece.getX() + piece.getWidth() / 2, centre.x, 0.5f);
            assertEquals(piece.getY() + piece.getHeight() / 2, centre.y, 0.5f);
            turned += piece.getRotation() == 180 ? 1 : 0;
        }
        // At least one turned piece shows that Black's pieces were checked too.
        assertTrue(turned > 0);
    }

    @Test
    public void aStalemateEndsTheGameInADraw() throws Exception {
        BoardScreen<?, ?, ?, ?> screen = startTwoPlayerGame();
        // Moves (column and row of each cell) that leave Black no move while not in check.
        for (String move : ("0203 1514 0314 4746 1405 2716 0516 1705 0005 5554 1625 5453 4253 4544 0507 "
                + "3534 5344 6755 0737 5563 7263 7574 7074 6564 3734 4656 7477 5647 3436").split(" ")) {
            // Each four-digit entry is from column, from row, to column, to row, so "0203" taps
            // (0,2) then (0,3). charAt gives a char, which concatenates as the digit itself.
            phone.run("cell " + move.charAt(0) + " " + move.charAt(1));
            phone.run("cell " + move.charAt(2) + " " + move.charAt(3));
            // 0.6 s lets each move finish before the next taps arrive.
            phone.run("wait 0.6");
        }

        // 29 entries, one move each.
        assertEquals(29, LauncherTestSupport.rules(screen).moves.size());
        assertTrue(LauncherTestSupport.rules(screen).getResult().isOver());
        // The game is over with a null winner, which means a draw rather than a win.
        assertNull(LauncherTestSupport.rules(screen).getResult().winner);
        assertTrue(LauncherTestSupport.shows(screen.gameView, "Draw!"));
    }
}
