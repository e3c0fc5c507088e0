/*
 * Provider that makes a new MenuFactory on each get(), handing over the three providers themselves
 * rather than values from them, so no localizer, widget factory or editor state is resolved here.
 * A null provider makes get() throw from MenuFactory's null check.
 */
package app.screens;

import javax.inject.Provider;

import app.board.BoardEditorScreen;
import app.rating.WidgetFactory;
import text.FontSet;

public final class MenuFactoryProvider implements Provider<MenuFactory> {
  public final Provider<FontSet> localizerProvider;
  public final Provider<WidgetFactory> menuBuilderProvider;
  public final Provider<BoardEditorScreen.BoardEditorState> editorFactoryProvider;

  public MenuFactoryProvider(
      Provider<FontSet> localizerProvider,
      Provider<WidgetFactory> menuBuilderProvider,
      Provider<BoardEditorScreen.BoardEditorState> editorFactoryProvider) {
    this.localizerProvider = localizerProvider;
    this.menuBuilderProvider = menuBuilderProvider;
    this.editorFactoryProvider = editorFactoryProvider;
  }

  @Override
  public MenuFactory get() {
    return new MenuFactory(localizerProvider, menuBuilderProvider, editorFactoryProvider);
  }
}
