/*
 * Supplies BoardEditorScreenFactory through the javax.inject Provider interface. It stores the
 * same eleven providers the factory takes, in the same order, without checking them. Each get call
 * builds a new factory from them, so a null provider is reported only then, by the factory
 * constructor's checks.
 */
package app.board;

import app.event.EventDispatcher;
import app.event.GameEvent;
import logging.ClassBinding;
import javax.inject.Provider;
import app.rating.WidgetFactory;
import app.screens.BoardPieceSetList;
import app.screens.BoardTextureMenu;
import app.screens.MainScreen;
import app.screens.SizeLimits;

import board.Board;

import com.rensalix.serializable.tile.Dimension;

public final class BoardEditorScreenFactoryProvider implements Provider<BoardEditorScreenFactory> {
  /**
   * Fields mirror BoardEditorScreenFactory one to one.
   */
  public final Provider<ClassBinding> injector;

  public final Provider<WidgetFactory> uiFactory;

  public final Provider<EventDispatcher<GameEvent>> dispatcher;

  public final Provider<Dimension> dimension;

  public final Provider<Board.BoardSize> promotion;

  public final Provider<BoardEditorScreen.BoardEditorState> editorState;

  public final Provider<MainScreen.LayoutStrategy> boardLayout;

  public final Provider<SizeLimits> sizeLimits;

  public final Provider<GameBoardViewFactory> gameBoardViewFactory;

  public final Provider<BoardPieceSetList> pieceSets;

  public final Provider<BoardTextureMenu> textureMenu;

  public BoardEditorScreenFactoryProvider(
      Provider<ClassBinding> injector,
      Provider<WidgetFactory> uiFactory,
      Provider<EventDispatcher<GameEvent>> dispatcher,
      Provider<Dimension> dimension,
      Provider<Board.BoardSize> promotion,
      Provider<BoardEditorScreen.BoardEditorState> editorState,
      Provider<MainScreen.LayoutStrategy> boardLayout,
      Provider<SizeLimits> sizeLimits,
      Provider<GameBoardViewFactory> gameBoardViewFactory,
      Provider<BoardPieceSetList> pieceSets,
      Provider<BoardTextureMenu> textureMenu) {
    this.injector = injector;
    this.uiFactory = uiFactory;
    this.dispatcher = dispatcher;
    this.dimension = dimension;
    this.promotion = promotion;
    this.editorState = editorState;
    this.boardLayout = boardLayout;
    this.sizeLimits = sizeLimits;
    this.gameBoardViewFactory = gameBoardViewFactory;
    this.pieceSets = pieceSets;
    this.textureMenu = textureMenu;
  }

  @Override
  public BoardEditorScreenFactory get() {
    // A new factory is created on each call. The providers themselves are passed rather than their
    // values, so get resolves none of the dependencies.
    return new BoardEditorScreenFactory(injector, uiFactory, dispatcher, dimension, promotion, editorState, boardLayout, sizeLimits, gameBoardViewFactory, pieceSets, textureMenu);
  }
}
