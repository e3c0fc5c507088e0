/*
 * Hooks MoveSearcher calls into: the root node, the depth cap, a forced-move check that skips the
 * search, and callbacks when the search starts and finishes.
 */
package app.search;

import com.rensalix.serializable.move.PieceMove;

import state.GameState;

import tree.SearchNode;

public interface SearchListener<M extends PieceMove> {

    SearchNode createRootNode(GameState<?, ?, ?> state);

    void onSearchStarted(MoveSearcher<M> searcher);

    void onSearchFinished(MoveSearcher<M> searcher);

    boolean hasForcedMove(GameState<?, ?, ?> state);

    int getDepthLimit(GameState<?, ?, ?> state, int realDepth);
}
