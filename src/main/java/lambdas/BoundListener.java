/*
 * Hands the received board to the owning marker layer and marks the layer initialized. The kind is
 * not read, and the owner and value must be a layer and a board or the casts throw.
 */
package lambdas;

import board.Board;
import pieceview.PieceMarkerLayer;

import java.util.function.Consumer;

/**
 * Called when a Ref gets its board; kind 11: the marker layer puts its markers on that board from
 * then on.
 */
public final class BoundListener implements Consumer<Object> {

    public final Object owner;

    public final int kind;

    public BoundListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        final PieceMarkerLayer layer = (PieceMarkerLayer) owner;
        layer.board = (Board<?>) value;
        layer.initialized = true;
    }
}
