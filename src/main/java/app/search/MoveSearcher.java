/*
 * Chooses a move by iterative-deepening alpha-beta search within a time budget. If the listener
 * reports a forced move, it defers to the fallback chooser. Otherwise it derives a millisecond
 * budget from both clocks and searches depths 1, 3, 5 and so on up to the listener's depth limit,
 * picking randomly among the top-scoring moves after each completed depth. The listener is told
 * when the search starts and finishes, and a configured minimum time is padded with sleep.
 */
package app.search;

import ai.MoveChooser;
import ai.SearchOptions;

import alphabeta.AlphaBetaSearcher;
import alphabeta.SearchRequest;
import alphabeta.SearchRun;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import engine.SearchSession;

import eval.Evaluator;

import state.GameState;

import limits.TimeLimits;

import logging.Injector;
import logging.LogSink;

import random.RandomPicker;

import timing.TimeControl;

import tree.ScoredMove;
import tree.SearchNode;

import common.Equality;

import java.util.ArrayList;
import java.util.List;

public class MoveSearcher<M extends PieceMove> implements MoveChooser<M> {

    public final SearchSession logger;
    public final Evaluator evaluator;
    public final TimeControl timeControl;
    public final SearchOptions settings;
    public final MoveChooser<M> fallbackPlayer;
    public final SearchListener<M> listener;

    public MoveSearcher(Injector factory,
                        Evaluator evaluator,
                        MoveChooser<M> fallbackPlayer,
                        SearchListener<M> listener,
                        SearchOptions settings) {

        // Pairs the logger with a new AlphaBetaSearcher; choose reaches both through fields and
        // casts them at use.
        this.logger = new SearchSession(
                factory, new AlphaBetaSearcher()
        );

        this.evaluator = evaluator;
        this.timeControl = new TimeControl(settings.searchLimits);
        this.settings = settings;
        this.fallbackPlayer = fallbackPlayer;
        this.listener = listener;
    }

    @Override
    public M choose(GameState<?, ?, ?> state, GameSide currentSide, TimeProfile timeProfile) {

        // A forced move skips the whole search, including the start and finish callbacks and the
        // minimum delay.
        if (listener.hasForcedMove(state)) {

            return fallbackPlayer.choose(state, currentSide, timeProfile);
        }

        // The listener may lower or otherwise replace the configured depth for this state.
        int maxDepth = listener.getDepthLimit(state, settings.depth);
        SearchNode root = listener.createRootNode(state);

        TimeLimits limits = (TimeLimits) timeControl.limits;
        int allowedMillis;
        if (timeProfile.isNoTimeLimitForSide(currentSide)) {
            allowedMillis = limits.maxMillis;
        } else {
            int ownMillis = timeProfile.getTimeLeftForSideSec(currentSide) * 1000;
            int opponentMillis = timeProfile.getTimeLeftForSideSec(currentSide.opponent()) * 1000;
            int wantedMillis;
            if (ownMillis < 45000) {
                // little time left on the clock: answer quickly
                wantedMillis = 500;
            } else if (ownMillis >= opponentMillis) {
                // Ahead on the clock: spend the lead plus three seconds. For example, 90 s against
                // 60 s gives 33000 ms before the cap below.
                wantedMillis = ownMillis - opponentMillis + 3000;
            } else {
                // Behind on the clock with at least 45 s left: use the normal per-move time.
                wantedMillis = limits.normalMillis;
            }
            // Never more than maxMillis or the time left on this side's clock. For example, with
            // 30 s left the 500 ms answer stands unless maxMillis is lower.
            allowedMillis = Math.min(Math.min(wantedMillis, limits.maxMillis), ownMillis);
        }

        long timeLimit = allowedMillis;
        ScoredMove bestMove = null;

        listener.onSearchStarted(this);

        a7.h_2 evaluatorOption = a7.h_2.c(evaluator);
        a7.h_2<Long> minimumTime = settings.timeLimit;

        long searchStartTime = System.currentTimeMillis();

        List<ScoredMove> moves = null;
        int score = 0;

        // left is the remaining budget; it is reduced after each depth by that depth's elapsed
        // time.
        long left = timeLimit;
        long nodeStartTime = searchStartTime;

        int depth = 1;
        while (depth <= maxDepth) {

            if (moves != null) {
                ((LogSink) logger.log).write("Depth %d, possible moves: %d", new Object[] {depth, moves.size()});
            }

            ScoredMove previousBest = bestMove;

            // The first request has no move list, and later ones carry the list from the previous
            // depth. The search that follows gets depth - 1 and a window of plus or minus
            // 1000000000.
            SearchRun ctx = new SearchRun(new SearchRequest(
                    root,
                    left,
                    evaluatorOption,
                    depth,
                    moves == null
                            ? (a7.h_2<List<ScoredMove>>) (a7.h_2) a7.a_2.c
                            : new a7.k_2<List<ScoredMove>>(moves)
            ));

            ((AlphaBetaSearcher) logger.searcher).search(ctx, depth - 1, -1000000000, 1000000000);

            bestMove = ctx.bestMove;

            boolean isAborted = ctx.aborted;
            moves = ctx.moves;

            // Measured from the start of this depth, because nodeStartTime is reset only after a
            // completed depth.
            left -= Equality.elapsedMillis(nodeStartTime);
            if (left <= 0 || isAborted) {

                ((LogSink) logger.log).write("AI runout of time to think at depth %d", new Object[] {depth});

                // fall back to the result of the last completed depth; at the first depth, keep
                // the best move that the pass had scored
                if (previousBest != null) {
                    // The restored move gets the best score recorded at the last completed depth.
                    previousBest.setValue(score);
                    bestMove = previousBest;
                }
                break;
            }
            nodeStartTime = System.currentTimeMillis();

            // With a single candidate there is nothing to choose between, so deeper search stops
            // early.
            if (moves.size() == 1) {
                break;
            }

            score = bestMove.getValue();
            ((LogSink) logger.log).write("Best score at depth %d: %d", new Object[] {depth, score});

            ((LogSink) logger.log).write("Best move at depth %d: %s", new Object[] {depth, bestMove.toString()});

            if (moves.size() > 1) {
                List<ScoredMove> scoredMoves = new ArrayList<>();

                // Only the leading run of moves that score at least the best score is kept. For
                // example, scores 50, 50, 40 keep the first two.
                for (ScoredMove copy: moves) {
                    int diff = score - copy.getValue();

                    if (diff > 0) break;
                    scoredMoves.add(copy);
                }

                // The random pick becomes previousBest at the next depth, so it is the fallback if
                // that depth runs out of time.
                bestMove = (ScoredMove) RandomPicker.pick(scoredMoves);
            }

            // Depth grows by two, so depths 1, 3, 5 and so on are searched up to maxDepth.
            depth += 2;
        }

        long elapsed = Equality.elapsedMillis(searchStartTime);

        // When the check on settings.timeLimit passes and the search finished sooner than its
        // value, the thread sleeps for the difference. For example, 300 ms elapsed against 1000 ms
        // sleeps 700 ms.
        if (minimumTime.b() && elapsed < minimumTime.a().longValue()) {

            long delay = minimumTime.a().longValue() - elapsed;
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {

                a7.n_2.c(e);

                // Interruption is rethrown unchecked, so onSearchFinished is not called in that
                // case.
                throw new RuntimeException(e);
            }
        }

        listener.onSearchFinished(this);

        // If maxDepth is below 1, no depth runs and null is returned.
        return (M) bestMove;
    }
}
