/*
 * Looks a piece's image up by id on the board's cell layer and returns it, or null if no image has
 * that id.
 */
package board;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import supplier.ValueSupplier;

/**
 * Supplies the image of a piece by id: kind 0 first sets its origin to its centre, so that it
 * scales in place; kind 1 leaves it as it is.
 */
public final class PieceScaleStep implements ValueSupplier {

    public final Board<?> board;

    public final int pieceId;

    public final int kind;

    public PieceScaleStep(Board<?> board, int pieceId, int kind) {
        this.board = board;
        this.pieceId = pieceId;
        this.kind = kind;
    }

    @Override
    public Object get() {
        final Actor image = board.cellLayer.images.get(pieceId);
        // The origin changes only for kind 0 and only when an image exists.
        if (image != null && kind == 0) {
            image.setOrigin(Align.center);
        }
        return image;
    }
}
