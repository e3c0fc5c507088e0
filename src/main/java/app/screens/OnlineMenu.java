/*
 * Builds the online play page. It has a header game table, three entries (quick game, new game,
 * current games) each bound to the session, and a footer row with one button. On construction and
 * on every size change, validate() runs, panelHeight is taken from the world bounds, and then
 * MenuLayout lays out the page. MenuLayout receives this object both as the screen and as the
 * settings panel.
 */
package app.screens;

import actions.MenuAction;
import app.board.ButtonActionRunnable2;
import app.board.ButtonActionRunnable4;
import app.rating.WidgetFactory;
import app.ui.FadeTextButton;
import collect.Config;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import androidx.activity.e_2;
import game.Context2;
import layout.RowLayout;
import geom.Bounds;
import text.FontSet;

import java.util.List;
import java.util.Objects;

@AutoFactory
public class OnlineMenu extends Screen implements SettingsPanel {
   public final Context2 session;
   public float panelHeight;
   public final FontSet resources;
   public final WidgetFactory uiFactory;

   /**
    * Only session and worldBounds come from the caller; the fonts and the widget factory are
    * injected.
    */
   public OnlineMenu(@Provided FontSet resources, @Provided WidgetFactory uiFactory, Context2 session, Bounds worldBounds) {
      this.resources = resources;
      this.uiFactory = uiFactory;
      this.session = session;
      this.validate();

      float height;
      // panelHeight is taken from the bounds width, and getHeader and getFooter read this stored
      // value rather than the bounds.
      this.panelHeight = height = worldBounds.width;
      MenuLayout.layoutPage(this, this, height, uiFactory);
   }

   @Override
   public void onShow() {
   }

   @Override
   public String getTitle() {
      return this.resources.translate("board_common", "Play Online");
   }

   @Override
   public Table getHeader() {
      return MenuLayout.buildGameTable(this.uiFactory, this.session, this.panelHeight);
   }

   @Override
   public Table getFooter() {
      // The footer button runs MenuAction with code 6 on this menu. The button is then placed by
      // buildRow with the stored height and 150.
      FadeTextButton button = this.uiFactory.createTextButton(e_2.a(1), new MenuAction(this, 6));
      float height = this.panelHeight;
      // This is only a null check on the factory; the result is discarded and buildRow is called
      // without the factory.
      Objects.requireNonNull(this.uiFactory);
      return RowLayout.buildRow(height, 150, button);
   }

   @Override
   public boolean isBackEnabled() {
      return false;
   }

   @Override
   public String getTitle3() {
      return "MenuOnline";
   }

   @Override
   public List<MenuItem> getItems() {
      // Each call builds new labels, MenuItems and runnables. Every label is translated from the
      // board_common group.
      String quickGameLabel = this.resources.translate("board_common", "Quick Game");
      Context2 quickGameSession = this.session;
      // All three actions are bound to the session with code 4. requireNonNull makes a null
      // session fail while the list is built rather than when an item is pressed.
      Objects.requireNonNull(quickGameSession);
      MenuItem quickGame = new MenuItem(quickGameLabel, new ButtonActionRunnable2(quickGameSession, 4));
      String newGameLabel = this.resources.translate("board_common", "New Game");
      Context2 newGameSession = this.session;
      Objects.requireNonNull(newGameSession);
      MenuItem newGame = new MenuItem(newGameLabel, new ButtonActionRunnable4(newGameSession, 4));
      String currentGamesLabel = this.resources.translate("board_common", "Current Games");
      Context2 currentGamesSession = this.session;
      Objects.requireNonNull(currentGamesSession);
      IndexedActionRunnable currentGamesAction = new IndexedActionRunnable(currentGamesSession, 4);
      // The list keeps this order: quick game, new game, current games.
      return Config.listOf(quickGame, newGame, new MenuItem(currentGamesLabel, currentGamesAction));
   }

   @Override
   public void onWorldSizeChanged(Bounds worldBounds) {
      // Repeats the constructor's steps, so a resize lays the page out again with the new width as
      // panelHeight.
      this.validate();

      float height;
      this.panelHeight = height = worldBounds.width;
      MenuLayout.layoutPage(this, this, height, this.uiFactory);
   }
}
