/*
 * Checks that LandazoGame2, typed as a GameBoard, plays and records a move passed to render and
 * reports its dimension and readiness.
 */
package app.landazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.logging.LogSettings;

import board.GameBoard;

import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Collections;

import logging.Injector;

import org.junit.Test;

import player.TileProvider;

/**
 * The turn flow (TurnController, GameEndHandler, GameSaveManager, the clock) reads the engine as its
 * board: the move it renders is played and recorded, and the clock runs while the game goes on.
 */
public class EngineBoardTest {

    @Test
    public void renderedMovesArePlayedAndRecorded() {
        LandazoGameState state = LandazoGameStateTest.position(
                "k.......",
                "........",
                "........",
                "..P.....",
                "........",
                "........",
                "........",
                ".......K");
        LandazoGame2 engine = new LandazoGame2(new Injector(new LogSettings()), state);
        // Assigning the engine to a GameBoard variable checks at compile time that it implements
        // that interface with these type arguments.
        GameBoard<?, Cell, Dimension, LandazoPieceMove> board = engine;
        // The white king steps from row 0 column 7 to row 1 column 7, which is legal with FIRST to
        // move.
        LandazoPieceMove move = LandazoPieceMove.of(Cell.of(0, 7), Cell.of(1, 7));

        board.render(move);

        assertEquals(Dimension.of(8, 8), board.getDimension());
        assertEquals(Collections.singletonList(move), board.getMoveHistory());
        // The board's history and the engine's own move list must agree, since both calls go to
        // one object.
        assertEquals(board.getMoveHistory(), engine.getMoves());
        // isReady is reached through TileProvider, another interface the engine implements.
        assertTrue(((TileProvider<Cell>) engine).isReady());
    }
}
