/*
 * Builds a new PieceLayer.PieceLayerConfig on every get() call by resolving its six providers in
 * the config constructor's argument order. As a raw Provider, get() returns Object, so callers
 * cast the result.
 */
package board;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import app.event.EventDispatcher;
import app.event.GameEvent;
import javax.inject.Provider;
import layout.LayoutFactory;
import logging.Injector;
import app.rules.CellFilter;

public final class PieceLayerConfigProvider implements Provider {

  public final Provider<EventDispatcher<GameEvent>> events;

  public final Provider<CellFilter<Cell>> cellFilter;

  public final Provider<AssetManager> assets;

  public final Provider<Board.BoardSize> size;

  public final Provider<Injector> injector;
  public final Provider<LayoutFactory> layoutFactory;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public PieceLayerConfigProvider(
    Provider<Injector> injector,
    Provider<AssetManager> assets,
    Provider<Board.BoardSize> size,
    Provider<LayoutFactory> layoutFactory,
    Provider<EventDispatcher<GameEvent>> events,
    Provider<CellFilter<Cell>> cellFilter
  ) {
    super();
    this.assets = assets;
    this.size = size;
    this.injector = injector;
    this.layoutFactory = layoutFactory;
    this.events = events;
    this.cellFilter = cellFilter;
  }

  @Override
  public Object get() {
    return new PieceLayer.PieceLayerConfig(
      injector.get(),
      assets.get(),
      size.get(),
      layoutFactory.get(),
      events.get(),
      cellFilter.get()
    );
  }

}
