/*
 * Builds the board as a scene2d group of stacked layers and turns piece operations into Action
 * objects for the caller to run. The constructor adds children in draw order, so later ones render
 * on top: a background group, an optional border overlay, a base image or dimming layer, the cell
 * layer holding piece images, an optional frame image and finally the selector piece layer. The
 * shared dimension and the CellLayout computed from it drive every position. applyDimension,
 * loadState and sizeChanged rewrite the layers in place and recompute the layout before placing
 * actors. BoardFactory holds the injected dependencies and creates one board per dimension.
 */
package board;

import actions.Action;
import actions.ConfigurableAction;
import actions.StepGroup;
import actions.Task;
import assets.AssetLoader;
import cells.CellSource;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import common.Equality;
import app.event.EventDispatcher;
import app.event.GameEvent;
import board.geometry.DimensionFraction;
import grid.Grid;
import app.ids.MatchIds;
import images.ImageUtils;
import input.InputHandler;
import geom.Bounds;
import layout.CellLayout;
import layout.GridLayout;
import layout.LayoutFactory;
import layout.Point;
import logging.ClassBinding;
import logging.Injector;
import logging.LogSink;
import pieces.PieceType;
import settings.BoardState;
import settings.BorderSpec;
import settings.TextureSpec;
import ui.board.RotatingImage;
import app.tile.state.TileGrid;
import app.board2.ActionSupplier;
import tasks.PieceAction;
import tasks.TextureCallback;
import textures.TextureProvider;
import util.Hashing;
import app.ui.BorderFrameFactory;
import app.ui.RoundedBorder;
import app.ui.BorderFrame;

import java.util.List;

public final class Board<TYPE extends PieceType> extends BoardBase {

  public final BoardFactory<TYPE> config;

  public final Actor baseImage;

  public final DimmingLayer dimmingLayer;

  public final Actor overlay;

  public final CellLayer<TYPE> cellLayer;

  /**
   * Replaced only by applyDimension; the texture-name prefix and every layout computation read it.
   */
  public Dimension dimension;

  public final PieceLayer pieceLayer;

  public final Actor frontImage;

  public final com.badlogic.gdx.scenes.scene2d.Group backgroundGroup;

  public final ClassBinding log;

  /**
   * Recomputed by updateLayout from the dimension, the board size fraction and the current width
   * and height, then cast to GridLayout wherever cells are positioned.
   */
  public CellLayout layout;

  /**
   * Texture name handed to TextureCallback by withTextureName; loadState replaces it with a fresh
   * match id.
   */
  public String fallbackName = "BLANK";

  /**
   * Last applied name without any dimension prefix, so applyDimension can resolve it again for new
   * rows and columns.
   */
  public String textureName = "";

  public Board(
    final BoardFactory<TYPE> config,
    final Dimension dimension,
    final BoardFrontImage frontImage
  ) {
    super();
    this.config = config;
    this.log = config.injector.getInstance(Board.class);
    this.dimension = dimension;
    backgroundGroup = new com.badlogic.gdx.scenes.scene2d.Group();
    // Disabled touch keeps this group and its children out of hit detection.
    backgroundGroup.setTouchable(Touchable.disabled);
    addActor(backgroundGroup);
    // a texture name gives an image board, otherwise an optional dimming layer is used
    final String name = config.textureConfig.textureName;
    if (name != null) {
      textureName = name;
      String resolved = resolveTextureName(name);

      // The name is dimension-prefixed first; a missing board texture ends construction with an
      // exception naming the resolved file.
      final com.badlogic.gdx.graphics.Texture texture = AssetLoader.loadOrNull(
        log, config.assets, resolved, com.badlogic.gdx.graphics.Texture.class, false
      );
      if (texture == null) {
        throw new RuntimeException("Texture is null. Texturename: " + resolved);
      }
      baseImage = new Image(texture);
      dimmingLayer = null;
      // The frame texture is loaded by its configured name only, never prefixed with the
      // dimension.
      final String fontTexture = config.textureConfig.frameTextureName;
      if (fontTexture != null) {
        final com.badlogic.gdx.graphics.Texture front = AssetLoader.load(log, config.assets, fontTexture, com.badlogic.gdx.graphics.Texture.class);
        this.frontImage = new BoardFrontImage(this, front, config);
      } else {
        this.frontImage = null;
      }
    } else {
      this.frontImage = null;
      if (config.textureConfig.dimmed) {
        dimmingLayer = new DimmingLayer(config.dimmingConfig, dimension);
      } else {
        dimmingLayer = null;
      }
      // With no texture and no dimming, baseImage stays null and nothing is added for it below.
      baseImage = dimmingLayer;
    }
    final BorderSpec borderConfig = config.borderConfig;
    if (borderConfig.enabled) {
      if (borderConfig.textured) {
        final BorderFrameFactory borderFrameFactory = config.borderFrameFactory;
        final float borderSize = borderConfig.size;
        final AssetManager manager = borderFrameFactory.managerProvider.get();
        BorderFrameFactory.checkNotNull(manager, 1);
        final Injector injector = borderFrameFactory.injectorProvider.get();
        BorderFrameFactory.checkNotNull(injector, 2);
        final BorderFrame border = new BorderFrame(manager, injector, borderSize);
        // Textured border starts with its plain colours and applies them once so it has content before first
        // layout.
        border.inverted = false;
        border.applyTheme();
        border.setTouchable(Touchable.disabled);
        overlay = border;
      } else {
        // Untextured border: a rounded outline of the configured thickness in the colour converted
        // from the colour code.
        overlay = new RoundedBorder(borderConfig.thickness, Hashing.toColor(borderConfig.colorCode));
        overlay.setTouchable(Touchable.disabled);
      }
      addActor(overlay);
    } else {
      overlay = null;
    }
    // Added after the overlay, so the base image draws over it; the overlay still shows in the
    // margin it extends beyond the board.
    if (baseImage != null) {
      addActor(baseImage);
    }
    cellLayer = new CellLayer<>(config.cellLayerConfig, dimension);
    addActor(cellLayer);
    if (this.frontImage != null) {
      addActor(this.frontImage);
    }
    addListener(new PassThroughListener(this));
    // Computed from the still-zero size of the new group; sizeChanged recomputes it once real
    // bounds arrive.
    updateLayout();
    pieceLayer = new PieceLayer(config.pieceLayerConfig, dimension);
    addActor(pieceLayer);
  }

  // prefixes the name with the board size, e.g. "3x3"
  public final String resolveTextureName(String maybeResolved) {
    if (config.textureConfig.prefixWithDimension) {

      maybeResolved = dimension.getNumberOfRows() + "x" + dimension.getNumberOfColumns() + maybeResolved;

    }
    return maybeResolved;
  }

  @Override
  public Action capturePiece(final int pieceId) {
    // Pairs a PieceStep for the piece with a DimmingAction under a label naming the piece.
    return StepGroup.of(
      new PieceStep(this, pieceId, 1),
      new DimmingAction(this),
      "Dimming " + pieceId
    );
  }

  public Action withTextureName(Action action) {
    // Only a ConfigurableAction gets a TextureCallback carrying the fallbackName current at this
    // call; any other action comes back unchanged, and a later loadState does not update callbacks
    // already set.
    if (action instanceof ConfigurableAction) {
      final String name = fallbackName;
      final ConfigurableAction configurable = (ConfigurableAction) action;
      action = configurable;
      configurable.callback = new TextureCallback(this, name, 6);
    }
    return action;
  }

  @Override
  public Action movePiece(final int pieceId, final Coordinate coordinate) {
    // The coordinate must be a Cell or the cast throws; the move targets the mapped cell, while
    // the label shows the unmapped one.
    final Cell cell = (Cell) coordinate;
    final Cell dest = config.cells.mapCell(cell);
    // The same PieceStep instance starts the group and is handed to the MoveAction, so both work
    // on the step created here.
    final PieceStep pieceStep = new PieceStep(this, pieceId, 0);
    final Action moveDurationAction = new MoveAction(
      this,
      pieceStep,
      dest,
      0.2F,
      0.1F
    );

    return StepGroup.of(
      pieceStep,
      moveDurationAction,
      "Moving " + pieceId + " to " + cell
    );
  }

  @Override
  public Action removePiece(final int pieceId) {
    // Pairs the removal with an ActionSupplier bound to this board in one labelled StepGroup.
    return new StepGroup(
      new RemovePieceAction(this, pieceId),
      new ActionSupplier(this, 1),
      "Removing " + pieceId,
      true
    );
  }

  @Override
  public Action changePieceType(final int pieceId2, final PieceType type) {
    return new Task(
      new PieceTypeStep(this, pieceId2, type, 0),
      "Set piece type for piece " + pieceId2 + " to type " + type
    );
  }

  @Override
  public Action addPiece(final int pieceId2, final PieceType type2, Coordinate cell) {
    // The cell is passed as given, without the mapCell step that movePiece applies.
    return new Task(
      new PieceAction(this, (Cell) cell, type2, pieceId2),
      "New piece for type " + type2 + " pieceId " + pieceId2
    );
  }

  @Override
  public void sizeChanged() {
    ((LogSink) log).log("Size changed %s %s", new Object[] {getWidth(), getHeight()});

    // Zero by zero is skipped, leaving the previous bounds and layout in place.
    if (getWidth() == 0 && getHeight() == 0) {
      ((LogSink) log).log("Ignore size changed 0, 0", new Object[0]);
      return;
    }
    // Every layer spans the board's full area in local coordinates.
    backgroundGroup.setBounds(0, 0, getWidth(), getHeight());
    cellLayer.setBounds(0, 0, getWidth(), getHeight());
    if (baseImage != null) {
      baseImage.setBounds(0, 0, getWidth(), getHeight());
    }
    // pieceLayer is assigned last in the constructor, so this check covers a call made before
    // then.
    if (pieceLayer != null) {
      pieceLayer.setBounds(0, 0, getWidth(), getHeight());
    }
    if (frontImage != null) {
      frontImage.setBounds(0, 0, getWidth(), getHeight());
    }
    if (overlay != null) {
      final int size = config.borderConfig.size;
      // The border grows by size on every side: size 4 on a 100 by 80 board gives bounds -4, -4,
      // 108, 88.
      overlay.setBounds(-size, -size, getWidth() + (size * 2), getHeight() + (size * 2));
    }
    // Layout is recomputed after the bounds are set so it uses the new width and height.
    updateLayout();
    super.sizeChanged();
    androidx.activity.e_2.l(0, config.events);
  }

  @Override
  public float getLabelX() {
    // The label sits a fixed 20 units right of the board's x.
    return getX() + 20;
  }

  public final void updateLayout() {
    layout = config.layoutFactory.create(dimension, config.size.fraction, new Bounds(getWidth(), getHeight()));
  }

  public void setCellFrame(final Cell cell, int index) {
    // Frames only exist on the dimming layer, so without one this is a no-op.
    if (dimmingLayer == null) {
      return;
    }
    final TileGrid tiles = dimmingLayer.tileGrid;
    // The texture is only reset when the stored index changes; setting 3 on a cell already at 3
    // does nothing.
    if (tiles.cells[Hashing.indexOf(cell, tiles.dimension)] != index) {
      tiles.cells[Hashing.indexOf(cell, tiles.dimension)] = index;
      ImageUtils.setTexture((Image) dimmingLayer.cellGrid.get(cell), dimmingLayer.dimmingFor(cell));
    }
  }

  public Bounds getLayoutSize() {
    // Throws ClassCastException if the layout factory produced anything other than a GridLayout.
    return ((GridLayout) layout).cellSize;
  }

  public Point getPosition(final Coordinate cell) {
    return getCellPosition((Cell) cell);
  }

  public Point getCellPosition(final Cell cell) {
    return ((GridLayout) layout).positionOf(cell);
  }

  @Override
  public void applyTextureName(String name) {
    // Stored unprefixed, so applyDimension can resolve it again for new rows and columns.
    this.textureName = name;
    // Dimmed boards keep the name on the dimming layer and retexture every cell, but only when the
    // name differs from the current one.
    if (config.textureConfig.dimmed) {
      if (!dimmingLayer.textureName.equals(name)) {
        dimmingLayer.textureName = name;
        for (final Cell cell : dimmingLayer.cells) {
          ImageUtils.setTexture((Image) dimmingLayer.cellGrid.get(cell), dimmingLayer.dimmingFor(cell));
        }
      }
    } else {
      // Other boards load the dimension-prefixed texture and place it on the frame image if a
      // frame texture is configured, otherwise on the base image.
      name = resolveTextureName(name);

      final Texture texture = AssetLoader.load(log, config.assets, name, Texture.class);
      if (config.textureConfig.frameTextureName != null) {
        ImageUtils.setTexture((Image) this.frontImage, texture);
      } else {
        ImageUtils.setTexture((Image) this.baseImage, texture);
      }
    }
  }

  @Override
  public void applyDimension(final DimensionType dimension2) {
    final Dimension dimension3 = (Dimension) dimension2;
    // An equal dimension leaves everything untouched.
    if (!Equality.equal(dimension3, this.dimension)) {
      // Assigned first, since the texture prefix and the layouts below read the new dimension.
      this.dimension = dimension3;
      if (config.textureConfig.prefixWithDimension) {
        applyTextureName(textureName);
      }
      updateLayout();
      if (dimmingLayer != null) {
        dimmingLayer.applyDimension(dimension3);
      }
      // The cell layer is emptied, so piece images present before the change are removed along
      // with its grid.
      cellLayer.images.clear();
      cellLayer.clearChildren();
      cellLayer.dimension = dimension3;
      cellLayer.grid = new Grid(dimension3);
      cellLayer.updateLayoutSize();
      cellLayer.updateCellBounds();
      if (pieceLayer != null) {
        pieceLayer.rebuildCells(dimension3);
      }
      // Cell frame values are reapplied for the new dimension, as BoardFactory.create does for a
      // new board.
      final CellValues v = config.textureConfig.cellValues;
      if (v != null) {
        for (final Cell cell : this.dimension) {
          setCellFrame(cell, v.valueAt(cell, dimension3));
        }
      }
    }
  }

  public Action scalePiece(int id, double sCale, float duration) {
    // The scale factor is captured in a supplier read by the PieceScaleAction, which is paired
    // with its own PieceScaleStep; the duration is passed through unchanged.
    Action scaleHere = StepGroup.of(
      new PieceScaleStep(this, id, 1),
      new PieceScaleAction(this, new PieceScaleStep(this, id, 0), () -> sCale, duration),
      "Scale " + id
    );
    return scaleHere;
  }

  @Override
  public float getShadowSize() {
    // Any border, textured or rounded, reports the configured border size as shadow; no border
    // gives 0.
    if (overlay != null) {
      return config.borderConfig.size;
    }
    return 0;
  }

  @Override
  public float getSpacing() {
    // Spacing comes from the input handler, not from the board's layout.
    return config.inputHandler.spacing();
  }

  @Override
  public void refresh() {
    // Reruns the full size pass with the current bounds, including layout and layer bounds.
    sizeChanged();
  }

  public void loadState(BoardState<TYPE, Cell, Dimension> state) {
    // A null state leaves the board as it is.
    if (state == null) {
      return;
    }
    // A fresh id replaces the fallback texture name used by later withTextureName calls.
    fallbackName = MatchIds.newId();
    cellLayer.clear();
    final Grid cellGrid = cellLayer.grid;
    // Every grid slot is nulled by index so no image from the earlier state stays reachable
    // through the grid.
    final int size = ((Dimension) cellGrid.dimension).getSize();
    for (int i = 0; i < size; i++) {
      ((List) cellGrid.cells).set(i, null);
    }
    cellLayer.images.clear();
    for (Cell cell : cellLayer.dimension) {
      if (!state.isEmpty(cell)) {
        // Each occupied cell gets one untouchable RotatingImage, registered in the grid by cell
        // and in images by piece id; a repeated id overwrites the map entry while both images stay
        // on the layer.
        TYPE tile = state.typeAt(cell);
        RotatingImage<TYPE> image = new RotatingImage<>(cellLayer.config.imageContext, tile);
        cellLayer.grid.put(cell, image);
        image.setTouchable(Touchable.disabled);
        int pieceId = state.idAt(cell);
        cellLayer.images.put(pieceId, image);
        cellLayer.addActor(image);
      }
    }
    // Sizes and positions are applied only after all images exist.
    cellLayer.updateCellBounds();
  }

  /**
   * Holds the board's size as a DimensionFraction that Board, CellLayer and PieceLayer all pass to
   * the layout factory.
   */
  public static final class BoardSize {

    public final DimensionFraction fraction;

    public BoardSize(float width, float height) {
      this.fraction = new DimensionFraction(height, width);
    }

  }

  /**
   * Dependency bundle shared by every board it creates and read directly by the board's methods.
   */
  public static class BoardFactory<TYPE extends PieceType> implements BoardBase.Factory {

    public final Injector injector;

    public final TextureSpec textureConfig;

    public final AssetManager assets;

    public final BorderSpec borderConfig;

    public final DimmingLayer.DimmingConfig dimmingConfig;

    public final PieceTypes<TYPE> pieces;

    public final PieceLayer.PieceLayerConfig pieceLayerConfig;

    public final BorderFrameFactory borderFrameFactory;

    public final TextureProvider textures;

    public final CellLayer.CellLayerConfig<TYPE> cellLayerConfig;

    public final CellSource cells;

    public final EventDispatcher<GameEvent> events;

    public final BoardSize size;

    public final InputHandler inputHandler;

    public final LayoutFactory layoutFactory;

    public final AnimationSpeed speed = new AnimationSpeed();

    public BoardFactory(
      final Injector injector,
      final CellLayer.CellLayerConfig<TYPE> cellLayerConfig,
      final CellSource cells, final TextureProvider textures,
      final AssetManager assets,
      final TextureSpec textureConfig,
      final BoardSize size, final DimmingLayer.DimmingConfig dimmingConfig,
      final PieceTypes<TYPE> pieces,
      final BorderSpec borderConfig,
      final PieceLayer.PieceLayerConfig pieceLayerConfig,
      final EventDispatcher<GameEvent> events,
      final BorderFrameFactory borderFrameFactory,
      final InputHandler inputHandler,
      LayoutFactory layoutFactory) {
      this.injector = injector;
      this.cellLayerConfig = cellLayerConfig;
      this.cells = cells;
      this.textures = textures;
      this.assets = assets;
      this.textureConfig = textureConfig;
      this.size = size;
      this.dimmingConfig = dimmingConfig;
      this.pieces = pieces;
      this.borderConfig = borderConfig;
      this.pieceLayerConfig = pieceLayerConfig;
      this.events = events;
      this.borderFrameFactory = borderFrameFactory;
      this.inputHandler = inputHandler;
      this.layoutFactory = layoutFactory;
    }

    @Override
    public BoardBase create(DimensionType dim) {
      // The dimension must be a Dimension or the cast throws.
      final Dimension dimension = (Dimension) dim;
      final Board<TYPE> board = new Board<>(this, dimension, null);
      final CellValues values = textureConfig.cellValues;
      // Initial cell frames are set after construction; without a dimming layer setCellFrame
      // ignores them.
      if (values != null) {
        for (final Cell cell : dimension) {
          int value = values.valueAt(cell, dimension);
          board.setCellFrame(cell, value);
        }
      }
      return board;
    }
  }
}
