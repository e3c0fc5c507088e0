/*
 * Holds the fixed inputs of one search pass. AlphaBetaSearcher reads them through SearchRun, and
 * every field is final and set once.
 */
package alphabeta;

import java.util.List;

import tree.ScoredMove;
import tree.SearchNode;

/**
 * One pass of a search: the position, the milliseconds it may take, the move evaluator, the depth
 * in moves, and optionally the moves of the previous pass, best first, to try in that order.
 */
public final class SearchRequest {

    /**
     * This must be a Position, since search casts it.
     */
    public final SearchNode root;
    /**
     * search compares this with the time elapsed since its SearchRun was built.
     */
    public final long leftMillis;
    /**
     * An untyped optional: search calls a() on it and casts the result to Evaluator.
     */
    public final a7.h_2 evaluator;
    public final int depth;
    public final a7.h_2<List<ScoredMove>> preset;

    public SearchRequest(SearchNode root, long leftMillis, a7.h_2 evaluator, int depth,
                         a7.h_2<List<ScoredMove>> preset) {
        this.root = root;
        this.leftMillis = leftMillis;
        this.evaluator = evaluator;
        this.depth = depth;
        this.preset = preset;
    }
}
