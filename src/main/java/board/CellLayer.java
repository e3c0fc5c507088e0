/*
 * Holds the board's piece images, one RotatingImage per occupied cell, tracked both in grid by
 * cell and in images by piece id. Positions come from a CellLayout rebuilt from the layer's own
 * size, so updateLayoutSize must run before updateCellBounds, which casts that layout to
 * GridLayout. Board fills and empties grid and images directly and then calls these two methods to
 * place the images.
 */
package board;

import cells.CellSource;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import grid.Grid;
import geom.Bounds;
import layout.CellLayout;
import layout.GridLayout;
import layout.LayoutFactory;
import layout.Point;
import pieces.PieceType;
import ui.board.RotatingImage;

import java.util.HashMap;
import java.util.Map;

public final class CellLayer<TYPE extends PieceType> extends Group {

  public final Map<Integer, RotatingImage<TYPE>> images = new HashMap<>();

  public final CellLayerConfig<TYPE> config;

  public Grid grid;

  public Dimension dimension;

  public CellLayout layout;

  public CellLayer(CellLayerConfig<TYPE> config, Dimension dimension) {
    super();
    this.config = config;
    images.clear();
    clearChildren();
    this.dimension = dimension;
    grid = new Grid(dimension);
    // Layout must exist before updateCellBounds reads it.
    updateLayoutSize();
    updateCellBounds();
    setTouchable(Touchable.disabled);
  }

  public final void updateCellBounds() {
    // One cell size from the current layout is used for all images; empty cells are skipped.
    final Bounds cellSize = ((GridLayout) layout).cellSize;
    for (final Cell cell : dimension) {
      final RotatingImage<TYPE> image = (RotatingImage<TYPE>) grid.get(cell);
      if (image != null) {
        placeCellActor(cell, image, cellSize);
      }
    }
  }

  public final void updateLayoutSize() {
    layout = config.layoutFactory.create(dimension, config.size.fraction, new Bounds(getWidth(), getHeight()));
  }

  public final void placeCellActor(Cell cell, RotatingImage<TYPE> image, Bounds bounds) {
    // Each piece type scales the cell size, e.g. a fraction of 0.8 on a 50 by 50 cell gives a 40
    // by 40 image.
    final float fraction = config.pieces.sizeOf(image.tile);
    image.setSize(bounds.width * fraction, bounds.height * fraction);
    // A turned piece turns about its centre, so it stays on its own cell.
    image.setOrigin(Align.center);
    // the piece is placed at the mapped cell
    final Cell mapped = config.cells.mapCell(cell);
    final Point position = ((GridLayout) layout).positionOf(mapped);
    androidx.lifecycle.n_2.z(image, position.x, position.y);
  }

  @Override
  public void sizeChanged() {
    super.sizeChanged();
    // Zero by zero keeps the previous layout and placements.
    if (getWidth() == 0 && getHeight() == 0) {
      return;
    }
    updateLayoutSize();
    updateCellBounds();
  }

  /**
   * Dependencies for CellLayer; imageContext is what Board.loadState uses to build RotatingImages.
   */
  public static class CellLayerConfig<TYPE extends PieceType> {

    public final RotatingImage.ImageContext<TYPE> imageContext;

    public final CellSource cells;

    public final Board.BoardSize size;

    public final PieceTypes<TYPE> pieces;
    public final LayoutFactory layoutFactory;

    public CellLayerConfig(
      RotatingImage.ImageContext<TYPE> imageContext,
      CellSource cells, Board.BoardSize size,
      PieceTypes<TYPE> pieces, LayoutFactory layoutFactory
    ) {
      this.imageContext = imageContext;
      this.cells = cells;
      this.size = size;
      this.pieces = pieces;
      this.layoutFactory = layoutFactory;
    }
  }

}
