/*
 * Wires the owning overlay to the board it receives. It sets the overlay's container, marks the
 * overlay initialized and adds a reposition listener to the board.
 */
package lambdas;

import board.Board;
import pieceview.PieceHintOverlay;
import pieceview.RepositionListener;

import java.util.function.Consumer;

/**
 * Called when a Ref gets its board; kind 8: the hint overlay draws on that board from then on and
 * follows its size.
 */
public final class BoundCallback implements Consumer<Object> {

    public final Object owner;

    public final int kind;

    public BoundCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        final PieceHintOverlay overlay = (PieceHintOverlay) owner;
        final Board<?> board = (Board<?>) value;
        overlay.container = board;
        overlay.initialized = true;
        // Each call adds one more listener. The kind is not read, and the owner and value must be
        // an overlay and a board or the casts throw.
        board.listeners.add(new RepositionListener(overlay));
    }
}
