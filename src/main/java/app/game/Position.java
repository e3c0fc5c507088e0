/*
 * A mutable search node: moves are applied in place and undone last-first, so a search gets back
 * its position by undoing in reverse order.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;

import tree.SearchNode;

/**
 * A search position: the search makes a move on it and takes it back again.
 */
public interface Position extends SearchNode {

    void applyMove(PieceMove move);

    /** Takes back the last move; false when there is none. */
    boolean undo();
}
