/*
 * Decides whether a two-player board game is over and carries out the ending. getResult takes the
 * board's own result first. Only while that result is still ongoing does it turn a forfeit flag in
 * the shared BoardModel into a win for the other side, and isGameOver simply reports that result's
 * isOver. endGame reads the result once and works out points for beating a computer. It then
 * dispatches an analytics event, shows the result, switches board input off, and may submit
 * leaderboard scores. Last, it gives the session a fresh label and disposes both players.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.TwoPlayerGameEndedEvent;
import app.event.ScoreProgressEvent;
import app.games.GameService;
import board.GameBoard;
import control.GameEndChecker;
import ref.Ref;
import labels.Labels;
import model.BoardModel;
import pieces.PieceType;
import player.SavedMatch;
import result.GameResult;
import scores.Leaderboard;

/**
 * Every collaborator is injected and held final; the BoardModel is read through the Ref on each
 * use instead of being kept in a field.
 */
public final class GameEndHandler<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements GameEndChecker {
    public final GameBoard<TYPE, COORD, DIM, MOVE> board;

    public final GameUi<MOVE> turnState;

    public final GameSession scoreKeeper;
    public final Ref<BoardModel> store;
    public final EventDispatcher<GameEvent> analytics;

    public final SettingsHolder session;

    public GameEndHandler(GameBoard<TYPE, COORD, DIM, MOVE> board, GameUi<MOVE> turnState, GameSession scoreKeeper, Ref<BoardModel> store, EventDispatcher<GameEvent> analytics, SettingsHolder session) {
        this.board = board;
        this.turnState = turnState;
        this.scoreKeeper = scoreKeeper;
        this.store = store;
        this.analytics = analytics;
        this.session = session;
    }

    @Override
    public boolean isGameOver() {
        return this.getResult().isOver();
    }

    /**
     * A finished board result takes priority over any forfeit flag. Example: the board is ongoing
     * and FIRST has forfeited, so SECOND is returned as winner. If both flags were set, FIRST is
     * checked first, so SECOND wins. With neither flag set the game stays ONGOING.
     */
    public GameResult getResult() {
        GameResult result = this.board.getResult();
        if (result.isOver()) {
            return result;
        }

        BoardModel state = this.store.get();
        if (state.hasForfeited(GameSide.FIRST)) {
            return GameResult.wonBy(GameSide.SECOND);
        } else if (this.store.get().hasForfeited(GameSide.SECOND)) {
            return GameResult.wonBy(GameSide.FIRST);
        } else {
            return GameResult.ONGOING;
        }
    }

    public void endGame() {
        // The session read here supplies the settings for the analytics event and the two players
        // disposed at the end, while the scoring steps read the current session through
        // scoreKeeper's settingsHolder.
        GameSession2 current = this.session.getCurrent();

        GameResult endResult = this.getResult();

        // Points for a win against the computer.
        GameSession scoreKeeper = this.scoreKeeper;
        // The winner is null when the result names none; points then stay null, and null is what
        // the event and the result view receive.
        GameSide winner = endResult.winner;
        Integer points = null;
        if (winner != null) {
            GameSession2 judged = scoreKeeper.settingsHolder.getCurrent();
            GameSide loser = winner.opponent();
            // Points come only from beating a computer: the losing side must be AI, and the amount
            // is the value playerFactory gives for the configured difficulty.
            if (judged.settings.isAI(loser)) {
                AIDifficulty difficulty = judged.settings.getDifficulty();
                points = scoreKeeper.playerFactory.value(difficulty);
            }
        }

        // Analytics.
        this.analytics.dispatch(
                new TwoPlayerGameEndedEvent(
                        current.settings,
                        endResult,
                        points
                )
        );

        // End.
        this.turnState.refreshView();
        // Turn animations are switched off for both sides before the result and its points, which
        // may be null, are shown.
        this.turnState.viewHolder.get().updateTurnAnimations(false, false);
        this.turnState.viewHolder.get().showResult(endResult, points);

        // Make sure no more moves.
        this.store.get().movesEnabled = false;

        // Judge the scores of a human win, once per game.
        GameSide winningSide = endResult.winner;
        // Leaderboard scoring needs replayEnabled in the options and a winner, and below also a
        // human winning side.
        if (scoreKeeper.options.replayEnabled && winningSide != null) {
            GameSession2 judged = scoreKeeper.settingsHolder.getCurrent();
            if (judged.settings.isHuman(winningSide)) {
                // The key depends on judged.gameId, and its presence in scoreKeeper.clock marks
                // that game as scored, so a second endGame call for the same game id submits
                // nothing.
                String key = android.support.v4.media.b_2.a("store_judged_").append(judged.gameId).toString();
                scoreKeeper.logger.log("Store Judge Key %s", key);
                if (scoreKeeper.clock.contains(key)) {
                    scoreKeeper.logger.log("Score for game %s is already judged.", judged.gameId);
                } else {
                    // The key is stored before any submission, so the game counts as judged even
                    // when the loser is neither AI nor a network player and nothing is submitted.
                    scoreKeeper.clock.add(key);
                    GameSide loser = winningSide.opponent();
                    if (judged.settings.isAI(loser)) {
                        AIDifficulty difficulty = judged.settings.getDifficulty();
                        GameService gameService = scoreKeeper.gameService;
                        Leaderboard leaderboard = Leaderboard.VS_AI;
                        // Scores against the AI accumulate: the stored best plus the difficulty's
                        // value. Example: a previous best of 120 and a difficulty worth 30 give
                        // 150, which is submitted and sent with 120 in a ScoreProgressEvent.
                        long previousBest = gameService.getScore(leaderboard);
                        long newBest = scoreKeeper.playerFactory.value(difficulty) + previousBest;
                        scoreKeeper.logger.log("Won AI %s, new best score = %d", difficulty, newBest);
                        scoreKeeper.gameService.submitScore(leaderboard, newBest);
                        scoreKeeper.gameStore.dispatch(new ScoreProgressEvent(previousBest, newBest));
                        // A challenge game also submits that same cumulative total to the daily
                        // challenge leaderboard.
                        if (scoreKeeper.settingsHolder.getCurrent().isChallenge) {
                            scoreKeeper.logger.log("Submit daily challenge score %d", newBest);
                            scoreKeeper.gameService.submitScore(Leaderboard.DAILY_CHALLENGE, newBest);
                        }
                    } else if (judged.settings.isNetworkPlayer(loser)) {
                        SavedMatch match = judged.savedState;
                        // A missing saved match counts as unranked; only a ranked online win adds
                        // one to ONLINE_WINS, for example 7 becomes 8.
                        if (match == null ? false : match.ranked) {
                            GameService gameService = scoreKeeper.gameService;
                            Leaderboard leaderboard = Leaderboard.ONLINE_WINS;
                            long wins = gameService.getScore(leaderboard) + 1L;
                            scoreKeeper.logger.log("Won an online match, new best score = %d", wins);
                            scoreKeeper.gameService.submitScore(leaderboard, wins);
                        } else {
                            scoreKeeper.logger.log("Won an online match, but it was a friendly game. Do not update score.");
                        }
                    }
                }
            }
        }

        this.turnState.updatePlayers();

        // Release both players.
        current.label = Labels.create();
        // The players are disposed only after every earlier step, including updatePlayers, has
        // run, so nothing here touches them afterwards.
        current.firstPlayer.dispose();
        current.secondPlayer.dispose();
    }
}
