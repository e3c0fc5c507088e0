/*
 * Holds one Provider for each of the eleven injected BoardEditorScreen constructor arguments, in
 * the same order as those parameters. The constructor rejects any null provider immediately, so a
 * wiring mistake fails when this object is built. Each argument is numbered 1 to 11 in parameter
 * order.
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

public final class BoardEditorScreenFactory {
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

  public BoardEditorScreenFactory(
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
    // Indexes are 1-based and follow parameter order; for example, index 6 in an exception message
    // points at editorState.
    this.injector = checkNotNull(injector, 1);
    this.uiFactory = checkNotNull(uiFactory, 2);
    this.dispatcher = checkNotNull(dispatcher, 3);
    this.dimension = checkNotNull(dimension, 4);
    this.promotion = checkNotNull(promotion, 5);
    this.editorState = checkNotNull(editorState, 6);
    this.boardLayout = checkNotNull(boardLayout, 7);
    this.sizeLimits = checkNotNull(sizeLimits, 8);
    this.gameBoardViewFactory = checkNotNull(gameBoardViewFactory, 9);
    this.pieceSets = checkNotNull(pieceSets, 10);
    this.textureMenu = checkNotNull(textureMenu, 11);
  }

  /**
   * Returns the reference unchanged so the check can sit inline in an assignment. On null it
   * throws NullPointerException instead, passing the fixed text and the index to the message call.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(androidx.activity.e_2.i(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", argumentIndex));
    }
    return reference;
  }
}
