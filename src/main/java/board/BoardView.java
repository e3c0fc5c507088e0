/*
 * An abstract zoomable group that also serves as animation factory, board model and piece
 * renderer; subclasses supply the texture style, the relayout and the cell dimensions, and a
 * Factory makes a view for a given dimension.
 */
package board;

import animation.AnimationFactory;
import app.ui.ZoomGroup;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import pieces.PieceType;

/**
 * The zoomable board that a screen shows: its style (texture), its size in cells, and the
 * animations of its pieces.
 */
public abstract class BoardView<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
    extends ZoomGroup implements AnimationFactory, BoardModel<TYPE, COORD, DIM>, PieceRenderer<TYPE, COORD, DIM> {

    public abstract void setStyle(String textureName);

    public abstract void relayout();

    public abstract void setDimensionType(DIM dimension);

    /**
     * Creates a board view sized for the given dimension.
     */
    public interface Factory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

        BoardView<TYPE, COORD, DIM> create(DIM dimension);
    }

    public interface BoardFactory<TYPE extends PieceType> extends Factory {
    }
}
