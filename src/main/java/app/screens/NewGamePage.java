/*
 * The New Game menu page: a Screen that also acts as its own SettingsPanel, so
 * MenuLayout.layoutPage reads the header, title, items and footer from this same object.
 * AutoFactory generates a factory that injects the @Provided services and takes the game state and
 * bounds for each page. The page lays itself out in the constructor and again on every world-size
 * change.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import collect.Config;
import app.board.BoardEditorScreen;
import app.board.ButtonActionRunnable2;
import app.board.ButtonActionRunnable3;
import app.board.ButtonActionRunnable4;
import app.rating.WidgetFactory;
import game.Context2;
import geom.Bounds;
import text.FontSet;

@AutoFactory
public class NewGamePage extends Screen implements SettingsPanel {
  public final FontSet localizer;
  public final WidgetFactory menuBuilder;
  public final Context2 gameState;
  public final BoardEditorScreen.BoardEditorState editorFactory;
  public float width;

  public NewGamePage(
      @Provided FontSet localizer,
      @Provided WidgetFactory menuBuilder,
      @Provided BoardEditorScreen.BoardEditorState editorFactory,
      Context2 gameState,
      Bounds bounds) {
    super();
    this.localizer = localizer;
    this.menuBuilder = menuBuilder;
    this.editorFactory = editorFactory;
    this.gameState = gameState;
    // All fields must be assigned before layoutPage runs, because layoutPage calls back into
    // getHeader, getTitle and getItems, which read them.
    validate();
    this.width = bounds.width;
    MenuLayout.layoutPage(this, this, width, menuBuilder);
  }

  @Override
  public Table getHeader() {
    // A new header table is built on each call, so each layout pass gets fresh buttons.
    return MenuLayout.buildGameTable(menuBuilder, gameState, width);
  }

  @Override
  public String getTitle() {
    return localizer.localize("board_common", "New Game");
  }

  @Override
  public List<MenuItem> getItems() {
    List<MenuItem> items = new ArrayList<>();
    String onePlayer = "One Player";
    MenuItem onePlayerItem =
        new MenuItem(
            localizer.localize("board_common", onePlayer),
            new ButtonActionRunnable3(gameState, 5));
    String twoPlayer = "Two Player";
    MenuItem twoPlayerItem =
        new MenuItem(
            localizer.localize("board_common", twoPlayer),
            new ButtonActionRunnable2(gameState, 3));
    items.addAll(Config.of(onePlayerItem, twoPlayerItem));

    // The list always has One Player then Two Player; Board Editor is appended third only when the
    // editor state is enabled.
    if (editorFactory.enabled) {
      String boardEditor = "Board Editor";
      MenuItem boardEditorItem =
          new MenuItem(
              localizer.localize("board_common", boardEditor),
              new ButtonActionRunnable4(gameState, 3));
      items.add(boardEditorItem);
    }
    return items;
  }

  @Override
  public void onShow() {}

  @Override
  public void onWorldSizeChanged(Bounds bs) {
    // Rebuilds the whole page at the new width; layoutPage clears the old children first.
    validate();
    this.width = bs.width;
    MenuLayout.layoutPage(this, this, width, menuBuilder);
  }

  @Override
  public Table getFooter() {
    return null;
  }

  @Override
  public boolean isBackEnabled() {
    return false;
  }

  /**
   * Unlike getTitle, this returns the fixed English text without localizing it.
   */
  @Override
  public String getTitle3() {
    return "New Game";
  }
}
