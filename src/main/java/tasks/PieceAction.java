/*
 * Runnable that creates the image for one piece and registers it with the board's cell layer, both
 * under its cell and under its piece id.
 */
package tasks;

import board.Board;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.rensalix.serializable.tile.Cell;
import layout.GridLayout;
import pieces.PieceType;
import ui.board.RotatingImage;

/**
 * Puts a new piece image on the board's cell layer.
 */
public final class PieceAction implements Runnable {

    public final Board board;

    public final Cell cell;

    public final PieceType type;

    public final int pieceId;

    public PieceAction(Board board, Cell cell, PieceType type, int pieceId) {
        this.board = board;
        this.cell = cell;
        this.type = type;
        this.pieceId = pieceId;
    }

    @Override
    public void run() {
        final board.CellLayer layer = board.cellLayer;
        final RotatingImage image = new RotatingImage(layer.config.imageContext, type);
        // Touchable.disabled makes the image ignore input, so touches reach whatever lies beneath
        // it.
        image.setTouchable(Touchable.disabled);
        layer.grid.put(cell, image);
        layer.images.put(pieceId, image);
        layer.addActor(image);
        // Positioning uses the grid layout's cell size; a layout of any other class throws
        // ClassCastException.
        layer.placeCellActor(cell, image, ((GridLayout) layer.layout).cellSize);
    }
}
