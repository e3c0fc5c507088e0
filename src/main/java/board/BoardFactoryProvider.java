/*
 * Assembles a Board.BoardFactory for dependency injection. The constructor only stores fifteen
 * providers, and each get() call resolves every one of them and passes the results to a new
 * factory, so no factory is cached here.
 */
package board;

import cells.CellSource;
import com.badlogic.gdx.assets.AssetManager;
import app.event.EventDispatcher;
import app.event.GameEvent;
import javax.inject.Provider;
import input.InputHandler;
import layout.LayoutFactory;
import logging.Injector;
import pieces.PieceType;
import settings.BorderSpec;
import settings.TextureSpec;
import textures.TextureProvider;
import app.ui.BorderFrameFactory;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * Board.BoardFactory.
 */
public final class BoardFactoryProvider<TYPE extends PieceType> implements Provider {

  public final Provider<AssetManager> assets;

  public final Provider<TextureSpec> textureConfig;

  public final Provider<Board.BoardSize> size;

  public final Provider<DimmingLayer.DimmingConfig> dimmingConfig;

  public final Provider<PieceTypes<TYPE>> pieces;

  public final Provider<BorderSpec> borderConfig;

  public final Provider<PieceLayer.PieceLayerConfig> pieceLayerConfig;

  public final Provider<Injector> injector;

  public final Provider<CellSource> cells;

  public final Provider<TextureProvider> textures;

  public final Provider<EventDispatcher<GameEvent>> events;

  public final Provider<BorderFrameFactory> borderFrameFactory;

  public final Provider<CellLayer.CellLayerConfig<TYPE>> cellLayerConfig;
  public final Provider<InputHandler> inputHandler;
  public final Provider<LayoutFactory> layoutFactory;


  /**
   * Nothing is resolved here; the providers are only read in get(), so the order in which they
   * become available before that does not matter.
   */
  public BoardFactoryProvider(
    Provider<Injector> injector,
    Provider<CellLayer.CellLayerConfig<TYPE>> cellLayerConfig,
    Provider<CellSource> cells,
    Provider<TextureProvider> textures,
    Provider<AssetManager> assets,
    Provider<TextureSpec> textureConfig,
    Provider<Board.BoardSize> size,
    Provider<DimmingLayer.DimmingConfig> dimmingConfig,
    Provider<PieceTypes<TYPE>> pieces,
    Provider<BorderSpec> borderConfig,
    Provider<PieceLayer.PieceLayerConfig> pieceLayerConfig,
    Provider<EventDispatcher<GameEvent>> events,
    Provider<BorderFrameFactory> borderFrameFactory,
    Provider<InputHandler> inputHandler,
    Provider<LayoutFactory> layoutFactory
  ) {
    super();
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
  public Object get() {
    // Arguments follow the BoardFactory constructor's order; each call yields a distinct factory,
    // while whether the dependencies inside are shared depends on the providers passed in.
    return new Board.BoardFactory<>(
      injector.get(),
      cellLayerConfig.get(),
      cells.get(),
      textures.get(),
      assets.get(),
      textureConfig.get(),
      size.get(),
      dimmingConfig.get(),
      pieces.get(),
      borderConfig.get(),
      pieceLayerConfig.get(),
      events.get(),
      borderFrameFactory.get(),
      inputHandler.get(),
      layoutFactory.get()
    );
  }
}
