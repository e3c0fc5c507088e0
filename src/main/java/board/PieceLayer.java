/*
 * Keeps one SelectorImage per cell of the board dimension, each sized to a full cell and placed at
 * the unmapped cell position. rebuildCells replaces all of them when the dimension changes, and
 * sizeChanged or a refresh event resizes them from a layout recomputed from the layer's own size.
 * PieceLayerListener, subscribed in the constructor, updates visibility and neighbour links on
 * refresh and move events, reading grid and dimension, so both must be replaced together.
 */
package board;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.ListenerAdapter;
import grid.Grid;
import geom.Bounds;
import layout.CellLayout;
import layout.GridLayout;
import layout.LayoutFactory;
import layout.Point;
import logging.ClassBinding;
import logging.Injector;
import logging.LogSink;
import app.rules.CellFilter;
import app.ui.SelectorImage;

public final class PieceLayer extends Group {

  public static final int DEFAULT_INDEX;

  public final ClassBinding log;

  public final PieceLayerConfig config;

  public Grid grid;

  public Dimension dimension;

  public CellLayout layout;

  public PieceLayer(final PieceLayerConfig config, final Dimension dimension) {
    this.config = config;
    this.log = config.injector.getInstance(PieceLayer.class);
    this.dimension = dimension;
    rebuildCells(dimension);
    config.events.subscribe(new PieceLayerListener(this));
  }

  public final void updateCellSizes() {
    // Unlike the cell layer, selectors take the whole cell size and the unmapped cell position.
    final Bounds bounds = ((GridLayout) layout).cellSize;
    for (final Cell cell : dimension) {
      final Image image = (Image) grid.get(cell);
      if (image != null) {
        image.setSize(bounds.width, bounds.height);
        final Point position = ((GridLayout) layout).positionOf(cell);
        androidx.lifecycle.n_2.z(image, position.x, position.y);
      }
    }
  }

  public final void updateLayoutSize() {
    layout = config.layoutFactory.create(
      dimension, config.size.fraction, new Bounds(
        getWidth(), getHeight()
      )
    );
  }

  public void rebuildCells(final Dimension dimension) {
    clearChildren();
    // Grid and dimension are replaced before the layout is rebuilt, so layout and iteration both
    // use the new size.
    grid = new Grid(dimension);
    this.dimension = dimension;
    updateLayoutSize();
    for (final Cell cell : dimension) {
      // Every cell gets a selector whatever the cell filter says; hiding is left to
      // PieceLayerListener.
      final SelectorImage imageButton = new SelectorImage<>(cell, config.assets);
      grid.put(cell, imageButton);
      addActor(imageButton);
    }
    updateCellSizes();
    config.events.subscribe(new ListenerAdapter(this, dimension, 1));
  }

  @Override
  public void sizeChanged() {
    super.sizeChanged();
    // Zero by zero keeps the previous layout and only logs the skip.
    if (getWidth() == 0 && getHeight() == 0) {
      ((LogSink) log).log("Ignore size changed 0, 0", new Object[0]);
      return;
    }
    updateLayoutSize();
    updateCellSizes();
  }

  /**
   * Dependencies for PieceLayer; cellFilter decides which selectors are visible and which
   * neighbours they link to.
   */
  public static class PieceLayerConfig {

    public final Board.BoardSize size;

    public final Injector injector;

    public final AssetManager assets;

    public final EventDispatcher<GameEvent> events;
    public final LayoutFactory layoutFactory;

    public final CellFilter<Cell> cellFilter;

    public PieceLayerConfig(
      Injector injector, AssetManager assets, Board.BoardSize boardSize,
      LayoutFactory layoutFactory,
      EventDispatcher<GameEvent> events, CellFilter<Cell> cellFilter
    ) {
      this.injector = injector;
      this.assets = assets;
      this.size = boardSize;
      this.layoutFactory = layoutFactory;
      this.events = events;
      this.cellFilter = cellFilter;
    }
  }

  static {
    DEFAULT_INDEX = 0;
  }


}
