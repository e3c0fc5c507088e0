/*
 * Stores the picked item as the selection on the owner's moveSource board.
 */
package handlers;

import pieceview.PieceMarkerLayer;
import selection.SelectionCallback;

/**
 * Receives the piece type picked in the piece chooser; kind 7: it is kept as the player slot's
 * selection.
 */
public final class BoundHandler implements SelectionCallback {

    public final Object owner;

    public final int kind;

    public BoundHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The kind is not read, and the owner must be a PieceMarkerLayer or the cast throws.
     */
    @Override
    public void onSelected(Object item) {
        ((PieceMarkerLayer) owner).moveSource.board.selection = item;
    }
}
