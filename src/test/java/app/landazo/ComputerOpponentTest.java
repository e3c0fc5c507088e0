/*
 * Tests the Landazo computer opponent in three forms: the move chooser built for each difficulty
 * as the program builds it, the MoveSearcher on its own, and a Player from
 * SideBoundGameStateFactory that turns a search into a move sent to a MoveSink. Positions come
 * from LandazoGameStateTest.position, with FIRST, the upper-case pieces, to move. The tests
 * require a legal answer at every difficulty, the right tactical choice at MEDIUM depth, an answer
 * even with no time, and a move reported with its turn and game ids.
 */
package app.landazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import ai.DefaultMoveChooserFactory;
import ai.MoveChooser;
import ai.SearchOptions;

import app.logging.LogSettings;
import app.search.MoveSearcher;

import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import common.OptionalValue;

import control.MoveSink;

import eval.DefaultEvaluator;

import landazo.search.LandazoMoveGenerator;
import landazo.search.LandazoMoveScorer;

import limits.SearchLimits;

import logging.Injector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import player.Player;
import players.AiPlayer;

import result.GameResult;

public class ComputerOpponentTest {

    /**
     * One injector with default log settings is shared by every game and search part built here.
     */
    private static final Injector INJECTOR = new Injector(new LogSettings());

    /** Both clocks with 2 s left: the search may think 500 ms. */
    private static final TimeProfile SHORT_CLOCK = TwoPlayerMutableTimeProfile.create(2, 2);

    private static LandazoGame2 game(String... rows) {
        // Wraps a drawn position in the LandazoGame2 engine that choosers and searchers work on.
        return new LandazoGame2(INJECTOR, LandazoGameStateTest.position(rows));
    }

    /** The computer player's chooser at a difficulty, as the program builds it. */
    private static MoveChooser<LandazoPieceMove> computer(AIDifficulty difficulty) {
        // The factory takes depth and limits for the difficulty from LandazoAiDifficultyConfig;
        // the evaluator, scorer and move generator are the game's own.
        return new DefaultMoveChooserFactory<LandazoPieceMove>(INJECTOR, null, new LandazoAiDifficultyConfig(null),
                new DefaultMoveChooserFactory.ChooserDependencies<>(new DefaultEvaluator<>()),
                new LandazoMoveScorer(new PieceValues()), new LandazoMoveGenerator()).create(difficulty);
    }

    /** The searcher alone, at a difficulty's depth, with no minimum think time. */
    private static MoveSearcher<LandazoPieceMove> searcher(AIDifficulty difficulty, int maxMillis) {
        // The depth comes from the difficulty and the time bound from maxMillis, so one test can
        // allow ten seconds and another none.
        return new MoveSearcher<>(INJECTOR, new LandazoMoveScorer(new PieceValues()), new DefaultEvaluator<>(),
                new LandazoMoveGenerator(), new SearchOptions(new LandazoAiDifficultyConfig(null).searchDepth(difficulty),
                (OptionalValue<Long>) (OptionalValue) a7.a_2.c, new SearchLimits(maxMillis, maxMillis, 0, 0, 0), true));
    }

    private static LandazoPieceMove move(int fromRow, int fromColumn, int toRow, int toColumn) {
        return LandazoPieceMove.of(Cell.of(fromRow, fromColumn), Cell.of(toRow, toColumn));
    }

    @Test
    public void everyDifficultyAnswersWithALegalMove() {
        LandazoGame2 game = game(
                "....k...",
                "..p.....",
                ".....n..",
                "........",
                "...R....",
                "..P..B..",
                "........",
                "...K....");
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            // SHORT_CLOCK keeps even the deepest level's search short, and the chosen move must be
            // one that the state itself lists as legal.
            LandazoPieceMove chosen = computer(difficulty).choose(game, GameSide.FIRST, SHORT_CLOCK);
            assertTrue(difficulty + " played " + chosen, game.state.getLegalMoves().contains(chosen));
        }
        // The search thinks on a copy.
        assertEquals(0, game.moveCount());
    }

    @Test
    public void aDeeperSearchTakesAHangingPieceLeavesADefendedOneAndMates() {
        MoveSearcher<LandazoPieceMove> medium = searcher(AIDifficulty.MEDIUM, 10000);
        TimeProfile noLimit = TwoPlayerMutableTimeProfile.createNoTimeLimit();

        LandazoGame2 hanging = game(
                "....k...",
                "........",
                "........",
                "...r....",
                "........",
                "........",
                "........",
                "...R...K");
        // The white rook at row 0 column 3 can take the undefended black rook at row 4 column 3,
        // and MEDIUM depth must find that capture.
        assertEquals(move(0, 3, 4, 3), medium.choose(hanging, GameSide.FIRST, noLimit));

        // Taking the pawn loses the rook to the king.
        LandazoGame2 defended = game(
                "........",
                "........",
                "....k...",
                "...p....",
                "........",
                "........",
                "........",
                "...R...K");
        // Only the capture is ruled out; any other move passes.
        assertNotEquals(move(0, 3, 4, 3), medium.choose(defended, GameSide.FIRST, noLimit));

        LandazoGame2 mate = game(
                "k.......",
                "........",
                ".K......",
                "........",
                "........",
                "........",
                "........",
                ".......R");
        // Rook to row 7 mates the cornered king at once, since the white king at row 5 column 1
        // guards the other escapes; only the outcome is checked, not which move was found.
        mate.applyMove(medium.choose(mate, GameSide.FIRST, noLimit));
        assertEquals(GameResult.win(GameSide.FIRST), mate.getStatus());
    }

    @Test
    public void aSearchOutOfTimeAtTheFirstDepthStillAnswers() {
        LandazoGame2 game = game(
                "....k...",
                "........",
                "........",
                "...r....",
                "........",
                "........",
                "........",
                "...R...K");
        // With zero milliseconds the search runs out of time at its first depth, yet it must still
        // return a legal move.
        LandazoPieceMove chosen = searcher(AIDifficulty.EXPERT, 0)
                .choose(game, GameSide.FIRST, TwoPlayerMutableTimeProfile.createNoTimeLimit());
        assertTrue(String.valueOf(chosen), game.state.getLegalMoves().contains(chosen));
    }

    @Test
    public void theComputerPlayerMakesItsMoveForItsTurnAndGame() {
        LandazoGame2 game = game(
                "....k...",
                "........",
                "........",
                "...r....",
                "........",
                "........",
                "........",
                "...R...K");
        List<Object> made = new ArrayList<>();
        MoveSink<LandazoPieceMove> sink = new MoveSink<LandazoPieceMove>() {
            @Override
            public boolean applyMoves(String turnId, String gameId, List<LandazoPieceMove> moves) {
                // Only applyMove records anything, and the assertion expects exactly one call to
                // it.
                return false;
            }

            @Override
            public boolean applyMove(String turnId, String gameId, LandazoPieceMove move) {
                made.addAll(Arrays.asList(turnId, gameId, move));
                return true;
            }
        };
        // Every executor here is Runnable::run, so requestMove has searched and sent its move
        // before it returns; the clock supplier gives 600 for either side.
        AiPlayer.Dependencies<LandazoPieceMove> shared = new AiPlayer.Dependencies<>(() -> sink, Runnable::run,
                () -> side -> 600, () -> TwoPlayerBoardGameSettings.onePlayer(GameSide.SECOND, AIDifficulty.MEDIUM,
                TimeConstraints.TIME_10), Runnable::run);
        // The player is bound to FIRST and to game id "game", and the turn id comes from each
        // request.
        Player computer = new SideBoundGameStateFactory(shared)
                .create(GameSide.FIRST, "game", searcher(AIDifficulty.MEDIUM, 10000));

        computer.requestMove("turn", null, game.snapshot());

        // The sink gets the request's turn id, the player's game id and the capture of the hanging
        // rook.
        assertEquals(Arrays.asList("turn", "game", move(0, 3, 4, 3)), made);
    }
}
