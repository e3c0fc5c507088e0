/*
 * Provider that builds a new GameBoardViewFactory on every get from five stored providers. The
 * providers are kept as given with no null check, so a null one fails only when get reaches the
 * factory constructor.
 */
package app.board;

import app.event.EventDispatcher;
import app.event.GameEvent;
import logging.ClassBinding;
import javax.inject.Provider;
import app.rating.WidgetFactory;

import com.badlogic.gdx.assets.AssetManager;

public final class GameBoardViewFactoryProvider implements Provider<GameBoardViewFactory> {
  public final Provider<ClassBinding> bindingProvider;

  public final Provider<WidgetFactory> uiFactoryProvider;

  public final Provider<AssetManager> assetsProvider;

  public final Provider<BoardEditorScreen.BoardEditorState> editorStateProvider;

  public final Provider<EventDispatcher<GameEvent>> boardProvider;

  public GameBoardViewFactoryProvider(
      Provider<ClassBinding> bindingProvider,
      Provider<WidgetFactory> uiFactoryProvider,
      Provider<AssetManager> assetsProvider,
      Provider<BoardEditorScreen.BoardEditorState> editorStateProvider,
      Provider<EventDispatcher<GameEvent>> boardProvider) {
    this.bindingProvider = bindingProvider;
    this.uiFactoryProvider = uiFactoryProvider;
    this.assetsProvider = assetsProvider;
    this.editorStateProvider = editorStateProvider;
    this.boardProvider = boardProvider;
  }

  @Override
  public GameBoardViewFactory get() {
    // The providers are passed rather than their values, so nothing is resolved here.
    return new GameBoardViewFactory(bindingProvider, uiFactoryProvider, assetsProvider, editorStateProvider, boardProvider);
  }
}
