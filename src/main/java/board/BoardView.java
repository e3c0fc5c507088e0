package board;

import animation.AnimationFactory;
import app.ui.ZoomGroup;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import pieces.PieceType;

/**
 * The zoomable board that a screen shows: its style (texture), its size in cells, and the
 * animations of its pieces.
 */
public abstract class BoardView<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
    extends ZoomGroup implements AnimationFactory, BoardModel<TYPE, COORD, DIM>, PieceRenderer<TYPE, COORD, DIM> {

    public PieceRenderer<?, ?, ?> renderer;

    public abstract void setStyle(String textureName);

    public abstract void relayout();

    public abstract void setDimensionType(DIM dimension);

    public void setRenderer(PieceRenderer<?, ?, ?> renderer) {
        this.renderer = renderer;
    }

    /**
     * The actor shown left of the board; this board has none.
     */
    public Actor getLeftActor() {
        return null;
    }

    /**
     * The actor shown right of the board; this board has none.
     */
    public Actor getRightActor() {
        return null;
    }

    public interface Factory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

        BoardView<TYPE, COORD, DIM> create(DIM dimension);
    }

    public interface BoardFactory<TYPE extends PieceType> extends Factory {
    }
}
