/*
 * Holds three injected providers (localizer, widget factory and editor state) and rejects any null
 * one at construction with a NullPointerException.
 */
package app.screens;

import javax.inject.Provider;

import app.board.BoardEditorScreen;
import app.rating.WidgetFactory;
import text.FontSet;

public final class MenuFactory {
  public final Provider<FontSet> localizerProvider;
  public final Provider<WidgetFactory> menuBuilderProvider;
  public final Provider<BoardEditorScreen.BoardEditorState> editorFactoryProvider;

  public MenuFactory(
      Provider<FontSet> localizerProvider,
      Provider<WidgetFactory> menuBuilderProvider,
      Provider<BoardEditorScreen.BoardEditorState> editorFactoryProvider) {
    this.localizerProvider = checkNotNull(localizerProvider, 1);
    this.menuBuilderProvider = checkNotNull(menuBuilderProvider, 2);
    this.editorFactoryProvider = checkNotNull(editorFactoryProvider, 3);
  }

  /**
   * Returns the reference unchanged when it is non-null. Otherwise it throws with the 1-based
   * position, so a null editorFactoryProvider reports "Argument index: 3".
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
