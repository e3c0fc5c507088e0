/*
 * Fills a group with one image per board cell and keeps those images laid out. The constructor
 * resolves the logger and texture prefix, then calls applyDimension, which rebuilds the tile and
 * cell grids, creates each image from its cell's value and positions them. layoutCells sizes every
 * image from a GridLayout of the group's current size and runs again on each size change.
 */
package board;

import app.tile.state.TileGrid;
import assets.AssetLoader;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import geom.Bounds;
import grid.Grid;
import layout.GridLayout;
import layout.LayoutFactory;
import layout.Point;
import logging.ClassBinding;
import logging.Injector;

/**
 * A board drawn from one tile image per cell; each cell's frame value picks its tile,
 * "textureName + value + .png".
 */
public final class DimmingLayer extends Group {

    public final DimmingConfig config;

    public final ClassBinding log;

    public TileGrid tileGrid;

    public Grid cellGrid;

    public String textureName;

    public Iterable<Cell> cells;

    public Dimension dimension;

    public DimmingLayer(DimmingConfig config, Dimension dimension) {
        this.config = config;
        this.log = config.injector.getInstance(DimmingLayer.class);
        this.textureName = config.textureName;
        // With touch disabled, hit tests skip the layer and all its images.
        setTouchable(Touchable.disabled);
        applyDimension(dimension);
    }

    public Texture dimmingFor(Cell cell) {
        // The cell's frame value is read from the flat tile array at the index Hashing gives for
        // the cell; with textureName "tile_" and value 3, the texture loaded is "tile_3.png".
        final int value = tileGrid.cells[util.Hashing.indexOf(cell, tileGrid.dimension)];
        return AssetLoader.load(log, config.assets, textureName + value + ".png", Texture.class);
    }

    public void applyDimension(Dimension dimension) {
        this.dimension = dimension;
        this.cells = dimension;
        // Fresh grids are made for the new dimension, and clearChildren drops the previous images,
        // so a change of size leaves no old tiles on the stage.
        tileGrid = new TileGrid(dimension);
        cellGrid = new Grid(dimension);
        clearChildren();
        for (Cell cell : dimension) {
            final Image image = new Image(dimmingFor(cell));
            // Each image is recorded by cell before layoutCells runs, because layoutCells casts
            // cellGrid's entry for every cell back to Image.
            cellGrid.put(cell, image);
            addActor(image);
        }
        layoutCells();
    }

    public void layoutCells() {
        // The layout comes from the group's current width and height, which are still zero during
        // construction; sizeChanged lays the images out again once the group has a size.
        final GridLayout layout = (GridLayout) config.layoutFactory.create(
            dimension, config.size.fraction, new Bounds(getWidth(), getHeight()));
        for (Cell cell : dimension) {
            final Image image = (Image) cellGrid.get(cell);
            final Point position = layout.positionOf(cell);
            image.setBounds(position.x, position.y, layout.cellSize.width, layout.cellSize.height);
        }
    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();
        layoutCells();
    }

    public static final class DimmingConfig {

        public final Injector injector;

        public final AssetManager assets;

        public final String textureName;

        public final LayoutFactory layoutFactory;

        public final Board.BoardSize size;

        public DimmingConfig(Injector injector, AssetManager assets, String textureName,
                             LayoutFactory layoutFactory, Board.BoardSize size) {
            this.injector = injector;
            this.assets = assets;
            this.textureName = textureName;
            this.layoutFactory = layoutFactory;
            this.size = size;
        }
    }
}
