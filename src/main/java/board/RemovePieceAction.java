/*
 * Detaches a piece's image from the cell layer's records but leaves the actor itself in place.
 */
package board;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.tile.Cell;
import supplier.ValueSupplier;

/**
 * Takes a piece's image off the cell layer's records and supplies it, so that it can fade out.
 */
public final class RemovePieceAction implements ValueSupplier {

    public final Board<?> board;

    public final int pieceId;

    public RemovePieceAction(Board<?> board, int pieceId) {
        this.board = board;
        this.pieceId = pieceId;
    }

    @Override
    public Object get() {
        final CellLayer<?> layer = board.cellLayer;
        final Actor image = layer.images.remove(pieceId);
        // Every cell that still points at that exact image is cleared, scanning all cells; an
        // unknown id returns null and leaves the grid as it is.
        if (image != null) {
            for (Cell cell : layer.dimension) {
                if (layer.grid.get(cell) == image) {
                    layer.grid.put(cell, null);
                }
            }
        }
        return image;
    }
}
