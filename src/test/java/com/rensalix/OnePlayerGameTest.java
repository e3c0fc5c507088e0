package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.input.BoardScreen;
import app.landazo.LandazoGameState;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import app.mines.MinesStats;
import app.mines.MinesStatsTracker;
import app.screens.OnePlayerSettingsPanel;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

import com.google.firebase.analytics.FirebaseAnalytics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import phone.Phone;
import result.GameResult;
import scores.Leaderboard;

/**
 * A one-player game from the main screen: the new-game page, the one-player panel (side,
 * difficulty, timer), moves by touch with the computer's answers, and the three ends of a game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class OnePlayerGameTest {

    private final Phone phone = new Phone();
    private BoardScreen<?, ?, ?, ?> screen;

    private void startGame(int side, int difficulty, int timer) throws Exception {
        phone.start();
        screen = LauncherTestSupport.screen();
        phone.run("wait 3");
        newGame(side, difficulty, timer);
    }

    /** Menu, New Game, One Player, then side, difficulty and timer picked in their boxes, Play. */
    private void newGame(int side, int difficulty, int timer) {
        phone.run("tap menu");
        phone.run("wait 1");
        phone.run("tap New Game");
        phone.run("wait 1");
        phone.run("tap One Player");
        phone.run("wait 1");
        OnePlayerSettingsPanel panel = (OnePlayerSettingsPanel) screen.peekScreen();
        pick(panel.sideBox, side);
        pick(panel.difficultyBox, difficulty);
        pick(panel.timerBox, timer);
        phone.run("tap Play");
        phone.run("wait 2");
        assertSame(screen.gameView, screen.peekScreen());
    }

    /** Taps the box, then the item in the list it opens. */
    private void pick(SelectBox<String> box, int index) {
        tapAt(box, box.getWidth() / 2, box.getHeight() / 2);
        phone.run("wait 1");
        List<String> list = box.getList();
        tapAt(list, list.getWidth() / 2, list.getHeight() - (index + 0.5f) * list.getItemHeight());
        phone.run("wait 1");
        assertEquals(index, box.getSelectedIndex());
    }

    private void tapAt(Actor actor, float x, float y) {
        Vector2 point = actor.getStage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
        phone.run("tap " + (int) point.x + " " + (int) point.y);
    }

    private LandazoGameState rules() {
        return LauncherTestSupport.rules(screen);
    }

    private TwoPlayerBoardGameSettings settings() {
        return screen.context.moveResolver.session.getCurrent().settings;
    }

    /** The statistics as the stats tracker saved them. */
    private MinesStats savedStats() {
        MinesStatsTracker tracker = screen.context.pieceRegistry.rating.get();
        MinesStats stats = new MinesStats();
        stats.load(tracker.storage);
        return stats;
    }

    private void move(LandazoPieceMove move) {
        phone.run("cell " + move.getFromCell().column + " " + move.getFromCell().row);
        phone.run("cell " + move.getToCell().column + " " + move.getToCell().row);
    }

    /**
     * Waits (frames at a phone's pace) until the computer has answered or the game is over, then
     * for the answer's animation to end, as a player does before touching the board again.
     */
    private void awaitTurn(GameSide human) {
        for (int i = 0; i < 100 && rules().getSideToMove() != human && !rules().getResult().isOver(); i++) {
            phone.run("wait 0.1");
        }
        phone.run("wait 0.5");
    }

    @Test
    public void winningByMateUpdatesStatsBestScoreAndLeaderboard() throws Exception {
        phone.run("account");
        startGame(0, 1, 0); // White, Easy, no time limit
        assertEquals(GameSide.FIRST, settings().getHumanSide());
        assertEquals(AIDifficulty.EASY, settings().getDifficulty());
        assertEquals(TimeConstraints.NO_TIME, settings().getTimeConstraints());
        long score = screen.context.analytics.getScore(Leaderboard.VS_AI);
        MinesStats before = savedStats();

        // The test's own short search usually mates the computer; a game it draws or drags out is
        // given up for a new one.
        for (int game = 0; game < 4 && rules().getResult().winner != GameSide.FIRST; game++) {
            if (game > 0) {
                newGame(0, 1, 0);
            }
            for (int turn = 0; turn < 90 && !rules().getResult().isOver(); turn++) {
                int moves = rules().moves.size();
                move(MateSearch.best(rules()));
                assertTrue("the move was taken", rules().moves.size() > moves);
                awaitTurn(GameSide.FIRST);
            }
            phone.run("wait 1");
        }

        assertEquals(GameSide.FIRST, rules().getResult().winner);
        assertTrue(LauncherTestSupport.shows(screen.gameView, "White won! (+1)"));
        MinesStats after = savedStats();
        assertEquals(before.numGamesWon + 1, after.numGamesWon);
        assertEquals(1, (int) after.winsByDifficulty.get(AIDifficulty.EASY));
        // The win's points go to the VS_AI leaderboard through the game service (Play Games here).
        long submitted = -1;
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(phone.activity).events) {
            if (event.name.equals("score_submitted_VS_AI")) {
                submitted = event.params.getLong("value");
            }
        }
        assertEquals(score + 1, submitted);
        // The best score is kept for the next win, and Play Games has it.
        assertEquals(score + 1, screen.context.analytics.getScore(Leaderboard.VS_AI));
        assertTrue(gamesapi.ScoreCall.submitted.get("1/CgkIu_mN5ZoREAIQAA").contains(score + 1));
    }

    @Test
    public void theHumanLosesWhenTheRealClockRunsOut() throws Exception {
        startGame(1, 0, 5); // Black, Very Easy, 1 minute
        assertEquals(GameSide.SECOND, settings().getHumanSide());
        assertEquals(TimeConstraints.TIME_1, settings().getTimeConstraints());
        awaitTurn(GameSide.SECOND);
        assertEquals("the computer opened", 1, rules().moves.size());
        phone.run("cell 4 2"); // the board is turned: Black's pawns are on the third row from the bottom
        phone.run("cell 4 3");
        awaitTurn(GameSide.SECOND);
        assertEquals(3, rules().moves.size());

        phone.run("wait 62");

        assertEquals(GameSide.FIRST, screen.context.moveValidator.getResult().winner);
        assertTrue(LauncherTestSupport.shows(screen.gameView, "White won!"));
        // The played time is the game's one minute less what White has left on its clock.
        assertEquals(60 - screen.context.moveResolver.playerFlow.getTimeLeftForSideSec(GameSide.FIRST), savedStats().totalTime);
    }

    /** Picks the human's moves: a small minimax on copies of the rules, mates first, then material. */
    static final class MateSearch {
        static LandazoPieceMove best(LandazoGameState state) {
            LandazoPieceMove best = null;
            int bestScore = Integer.MIN_VALUE;
            for (LandazoPieceMove move : state.getLegalMoves()) {
                LandazoGameState next = new LandazoGameState(state);
                next.applyMove(move);
                int score = -search(next, 2, 1, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                if (score > bestScore) {
                    bestScore = score;
                    best = move;
                }
            }
            return best;
        }

        private static int search(LandazoGameState state, int depth, int ply, int alpha, int beta) {
            GameSide side = state.getSideToMove();
            GameResult result = state.getResult();
            if (result.isOver()) {
                return result.winner == null ? 0 : (result.winner == side ? 100000 - ply : -100000 + ply);
            }
            if (depth == 0) {
                // Material first; then the fewer moves the losing side keeps, the nearer the mate.
                return 100 * (state.getMaterial(side) - state.getMaterial(side.opponent())) + state.getLegalMoves().size();
            }
            for (LandazoPieceMove move : state.getLegalMoves()) {
                LandazoGameState next = new LandazoGameState(state);
                next.applyMove(move);
                int score = -search(next, depth - 1, ply + 1, -beta, -alpha);
                if (score > alpha) {
                    alpha = score;
                    if (alpha >= beta) {
                        break;
                    }
                }
            }
            return alpha;
        }
    }
}
