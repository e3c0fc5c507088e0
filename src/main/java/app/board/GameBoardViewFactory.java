/*
 * Holds the five providers for GameBoardView's injected parameters.
 * BoardEditorScreen.onWorldSizeChanged reads them directly to build a new GameBoardView on each
 * relayout. A null provider at construction throws NullPointerException carrying its 1-based
 * index.
 */
package app.board;

import app.event.EventDispatcher;
import app.event.GameEvent;
import logging.ClassBinding;
import javax.inject.Provider;
import app.rating.WidgetFactory;

import com.badlogic.gdx.assets.AssetManager;

public final class GameBoardViewFactory {
  public final Provider<ClassBinding> bindingProvider;

  public final Provider<WidgetFactory> uiFactoryProvider;

  public final Provider<AssetManager> assetsProvider;

  public final Provider<BoardEditorScreen.BoardEditorState> editorStateProvider;

  public final Provider<EventDispatcher<GameEvent>> boardProvider;

  public GameBoardViewFactory(
      Provider<ClassBinding> bindingProvider,
      Provider<WidgetFactory> uiFactoryProvider,
      Provider<AssetManager> assetsProvider,
      Provider<BoardEditorScreen.BoardEditorState> editorStateProvider,
      Provider<EventDispatcher<GameEvent>> boardProvider) {
    this.bindingProvider = checkNotNull(bindingProvider, 1);
    this.uiFactoryProvider = checkNotNull(uiFactoryProvider, 2);
    this.assetsProvider = checkNotNull(assetsProvider, 3);
    this.editorStateProvider = checkNotNull(editorStateProvider, 4);
    this.boardProvider = checkNotNull(boardProvider, 5);
  }

  /**
   * onWorldSizeChanged also applies this check to the values each provider returns, reusing
   * indexes 1 to 5.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(androidx.activity.e_2.i(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", argumentIndex));
    }
    return reference;
  }
}
