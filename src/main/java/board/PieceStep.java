/*
 * Looks a piece's image up by id on the cell layer and returns it, or null when none is recorded.
 */
package board;

import com.badlogic.gdx.scenes.scene2d.Actor;
import supplier.ValueSupplier;

/**
 * Supplies the image of a piece by id: kind 0 brings it to the front first (a moving piece passes
 * over the others), kind 1 leaves it where it is.
 */
public final class PieceStep implements ValueSupplier {

    public final Board<?> board;

    public final int pieceId;

    public final int kind;

    public PieceStep(Board<?> board, int pieceId, int kind) {
        this.board = board;
        this.pieceId = pieceId;
        this.kind = kind;
    }

    @Override
    public Object get() {
        final Actor image = board.cellLayer.images.get(pieceId);
        // toFront moves the image to the top of its parent's drawing order, so it is drawn last;
        // this happens only for kind 0 with an image found.
        if (image != null && kind == 0) {
            image.toFront();
        }
        return image;
    }
}
