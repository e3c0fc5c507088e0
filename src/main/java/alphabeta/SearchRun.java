/*
 * Holds the mutable state of one pass, which AlphaBetaSearcher writes and callers read once search
 * returns.
 */
package alphabeta;

import java.util.List;

import tree.ScoredMove;

/**
 * The result of one search pass: the root moves with their scores, best first, the best of them,
 * and whether the time ran out before the pass was done.
 */
public final class SearchRun {

    public final SearchRequest request;
    public final long startMillis;
    public ScoredMove bestMove;
    public boolean aborted;
    public List<ScoredMove> moves;

    public SearchRun(SearchRequest request) {
        this.request = request;
        // The time budget runs from construction, not from the search call.
        this.startMillis = System.currentTimeMillis();
    }
}
