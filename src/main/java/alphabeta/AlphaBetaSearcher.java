/*
 * search is the entry point: it orders the root moves, then calls searchMove for each. searchMove
 * plays the move on the shared Position, asks the evaluator for the replies and recurses through
 * alphaBeta with the window negated, then undoes the move. alphaBeta and searchMove call each
 * other until depth reaches zero. All of them read the start time and budget from SearchRun and
 * set run.aborted when time runs out. Every loop checks that flag, so the whole search unwinds.
 */
package alphabeta;

import app.game.Position;

import com.rensalix.serializable.move.PieceMove;

import eval.Evaluator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import tree.ScoredMove;

/**
 * Alpha-beta search (negamax) over the evaluator's move scores. A move's score at the last depth
 * is the evaluator's; deeper it is the negated best score of the replies. A mate ends the line, and
 * a nearer mate scores higher; a move after which the other side has no move and is not mated
 * keeps the evaluator's (draw) score.
 */
public class AlphaBetaSearcher {

    /** Evaluator scores from here up mean the move mates. */
    public static final int MATE = 1000000;

    /** What a mate scores more for each move that it comes sooner. */
    public static final int MATE_STEP = 1000;

    public static final Comparator<ScoredMove> BEST_FIRST = (a, b) -> Integer.compare(b.getValue(), a.getValue());

    /**
     * Scores the root moves with depth more moves after each, in the window alpha..beta, and leaves
     * them best first in run.moves and the best in run.bestMove. Root moves are searched so that a
     * move scored equal to the best is really as good: only the best can tie.
     */
    public void search(SearchRun run, int depth, int alpha, int beta) {
        SearchRequest request = run.request;
        // The evaluator must be present, since a() is called without checking b().
        Evaluator evaluator = (Evaluator) request.evaluator.a();
        Position root = (Position) request.root;

        List<ScoredMove> moves = evaluator.scoreMoves(root);
        if (request.preset.b()) {
            // Tries the moves in the order of the previous pass, best first.
            List<ScoredMove> order = request.preset.a();
            // indexOf matches by equals, and a move missing from the previous list ranks after all
            // that are there. With order [m2, m1], a new m3 gets rank 2 and goes last.
            moves.sort(Comparator.comparingInt(move -> rank(order, move)));
        } else {
            moves.sort(BEST_FIRST);
        }
        run.moves = moves;
        run.bestMove = moves.isEmpty() ? null : moves.get(0);
        // At depth 0, or with no moves, the evaluator scores stand as the result. bestMove stays
        // the first move in the order above, or null when there are no moves. With a preset, that
        // first move is the previous best, not necessarily the highest evaluator score.
        if (depth == 0 || moves.isEmpty()) {
            return;
        }

        int[] values = new int[moves.size()];
        // best starts at -Integer.MAX_VALUE rather than MIN_VALUE so that best - 1 below stays a
        // valid int.
        int best = -Integer.MAX_VALUE;
        for (int i = 0; i < moves.size(); i++) {
            // The lower bound best - 1 makes a tie with best come back exact. With best at 30, the
            // next move is searched from 29: a true 30 returns 30, and anything worse returns at
            // most 29 and ranks below.
            values[i] = searchMove(run, evaluator, root, moves.get(i), depth, Math.max(alpha, best - 1), beta);
            // On timeout the pass stops with run.moves and bestMove still in the pre-search order,
            // and no searched score is written back.
            if (run.aborted) {
                return;
            }
            best = Math.max(best, values[i]);
        }
        // The copy is sorted, so moves keeps the search order while run.moves gets the ranking.
        // Both lists hold the same ScoredMove objects, so the setValue calls below show in the
        // copy too.
        List<ScoredMove> sorted = new ArrayList<>(moves);
        for (int i = 0; i < moves.size(); i++) {
            moves.get(i).setValue(values[i]);
        }
        sorted.sort(BEST_FIRST);
        run.moves = sorted;
        run.bestMove = sorted.get(0);
    }

    private static int rank(List<ScoredMove> order, ScoredMove move) {
        int index = order.indexOf(move);
        return index < 0 ? order.size() : index;
    }

    /**
     * The best score of the side to move on the node, given its scored moves; depth more moves
     * follow each of them.
     */
    public int alphaBeta(SearchRun run, Evaluator evaluator, Position node, List<ScoredMove> moves,
                         int depth, int alpha, int beta) {
        // Trying the replies in evaluator order makes beta cutoffs come sooner, and it puts the
        // top score at index 0 for depth 0.
        moves.sort(BEST_FIRST);
        if (depth == 0) {
            // moves is never empty here, because searchMove returns before calling in when there
            // are no replies.
            return moves.get(0).getValue();
        }
        int best = -Integer.MAX_VALUE;
        for (ScoredMove move : moves) {
            int value = searchMove(run, evaluator, node, move, depth, alpha, beta);
            if (run.aborted) {
                // The best so far is returned only so that callers can unwind. They check
                // run.aborted as well, and search never stores this value.
                return best;
            }
            best = Math.max(best, value);
            alpha = Math.max(alpha, best);
            // Once alpha reaches beta, the remaining moves cannot change the value the caller will
            // use, so they are skipped.
            if (alpha >= beta) {
                break;
            }
        }
        return best;
    }

    /** The score of the move on the node for the side that makes it, with depth more moves after it. */
    public int searchMove(SearchRun run, Evaluator evaluator, Position node, ScoredMove move,
                          int depth, int alpha, int beta) {
        int value = move.getValue();
        // A mating move ends the line without being played. Adding depth * MATE_STEP makes a mate
        // with more depth left score higher: at root depth 3 it is MATE + 3000, and our mate two
        // plies deeper, at depth 1, is MATE + 1000.
        if (value >= MATE) {
            return value + depth * MATE_STEP;
        }
        // This comes after the mate check, so a mate still scores after the time is up. It also
        // comes before applyMove, so a timeout needs no undo.
        if (System.currentTimeMillis() - run.startMillis > run.request.leftMillis) {
            run.aborted = true;
            return value;
        }
        // node is one Position shared by the whole search, and the move must also be a PieceMove.
        // The finally block undoes the move even when a nested call throws.
        node.applyMove((PieceMove) move);
        try {
            List<ScoredMove> replies = evaluator.scoreMoves(node);
            // With no replies and no mate score, the evaluator's own score for the move is kept.
            if (replies.isEmpty()) {
                return value;
            }
            // The replies are scored for the other side, so their best is negated, and the window
            // is swapped and negated.
            return -alphaBeta(run, evaluator, node, replies, depth - 1, -beta, -alpha);
        } finally {
            node.undo();
        }
    }
}
