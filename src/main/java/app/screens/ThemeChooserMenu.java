/*
 * Sets up the theme picker panel. Themes come from ThemeScreen, each is shown by its background
 * image at a fixed 200 by 350 size, and choosing one saves it through ThemeScreen. The constructor
 * adds header buttons for piece sets and board textures only when those lists hold more than one
 * entry, and always adds the base header button. A sound-set footer button follows the same rule.
 * The panel then lays itself out for the given world bounds.
 */
package app.screens;

import app.board.ButtonActionRunnable1;
import app.board.ButtonActionRunnable4;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.rating.WidgetFactory;
import androidx.activity.e_2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import game.Context2;
import geom.Bounds;
import platform.Checkable;
import platform.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@AutoFactory
public class ThemeChooserMenu extends ItemChooserPanel {
   public final ThemeScreen themeChooserHelper;
   public final BoardSoundSetPreference avatarMenu;
   public final BoardPieceSetList themeSource;
   public final BoardTextureMenu boardTextureMenu;

   /**
    * Only board and worldBounds come from the caller; every other argument is injected.
    */
   public ThemeChooserMenu(@Provided WidgetFactory uiFactory, @Provided EventDispatcher<GameEvent> eventDispatcher, @Provided ThemeScreen helper, @Provided PlatformBridge bridge, @Provided Checkable screen, @Provided Device input, @Provided BoardPieceSetList themeSource, @Provided BoardTextureMenu boardTextureMenu, @Provided BoardSoundSetPreference avatarMenu, Context2 board, Bounds worldBounds) {
      super(uiFactory, eventDispatcher, bridge, screen, input, board);
      this.themeChooserHelper = helper;
      this.themeSource = themeSource;
      this.boardTextureMenu = boardTextureMenu;
      this.avatarMenu = avatarMenu;
      // Buttons are gathered in a local list and appended once, so actors already in the inherited
      // list stay ahead of them.
      List<Actor> actors = this.actors;
      ArrayList headerActors = new ArrayList<>();
      // A button is added only when there is a real choice: with exactly one piece set, size() is
      // 1 and no button is added.
      if(themeSource.source.items.size() > 1) {
         WidgetFactory factory = this.uiFactory;
         String label = e_2.a(50);
         Context2 context = this.game;
         Objects.requireNonNull(context);
         headerActors.add(factory.createButton(label, new IndexedActionRunnable(context, 6)));
      }

      // The same rule applies to board textures, counted from the texture menu's catalog entries.
      if(boardTextureMenu.theme.entries.size() > 1) {
         WidgetFactory factory = this.uiFactory;
         String label = e_2.a(52);
         Context2 context = this.game;
         Objects.requireNonNull(context);
         headerActors.add(factory.createButton(label, new ButtonActionRunnable1(context, 5)));
      }

      // The base header button is added in every case, after any optional buttons.
      headerActors.add(this.createHeaderButton());
      actors.addAll(headerActors);
      List<Actor> extraActors = this.extraActors;
      ArrayList footerActors = new ArrayList<>();
      // The sound-set button goes into extraActors, not into the header list.
      if(avatarMenu.soundSets.soundSets.size() > 1) {
         WidgetFactory factory = this.uiFactory;
         String label = e_2.a(17);
         Context2 context = this.game;
         Objects.requireNonNull(context);
         footerActors.add(factory.createButton(label, new ButtonActionRunnable4(context, 8)));
      }

      extraActors.addAll(footerActors);
      // Layout runs last, after both actor lists are filled.
      this.onWorldSizeChanged(worldBounds);
   }

   @Override
   public void applyItem(ChoiceItem item) {
      // The cast throws ClassCastException if the item is not a ThemeCatalog.Theme.
      ThemeCatalog.Theme theme = (ThemeCatalog.Theme)item;
      this.themeChooserHelper.saveSelection(theme);
   }

   @Override
   public String getImagePath(ChoiceItem item) {
      return ThemeCatalog.Theme.backgroundFileFor((ThemeCatalog.Theme)item, this.settings, this.settingsSource);
   }

   @Override
   public Bounds getItemSize() {
      // Returns a new Bounds on each call, fixed at 200 by 350.
      return new Bounds(200.0F, 350.0F);
   }

   @Override
   public String getTitle3() {
      return "Theme Chooser";
   }

   @Override
   public List<ThemeCatalog.Theme> getItems() {
      return this.themeChooserHelper.getOptions();
   }
}
