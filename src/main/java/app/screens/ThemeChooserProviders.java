/*
 * Holds nine providers that match, in order, the @Provided parameters of ThemeChooserMenu's
 * constructor, each checked for null when this holder is built. The board and the world bounds are
 * supplied by the caller, so they have no provider here. Go by the field types: themeProvider
 * supplies a PlatformBridge and avatarMenuProvider a BoardSoundSetPreference.
 */
package app.screens;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.rating.WidgetFactory;
import androidx.activity.e_2;
import javax.inject.Provider;
import platform.Checkable;
import platform.Device;

public final class ThemeChooserProviders {
   public final Provider<WidgetFactory> uiProvider;
   public final Provider<EventDispatcher<GameEvent>> playerProvider;
   public final Provider<ThemeScreen> themeChooserProvider;
   public final Provider<PlatformBridge> themeProvider;
   public final Provider<Checkable> screenProvider;
   public final Provider<Device> inputProvider;
   public final Provider<BoardPieceSetList> themeSourceProvider;
   public final Provider<BoardTextureMenu> boardTextureMenuProvider;
   public final Provider<BoardSoundSetPreference> avatarMenuProvider;

   public ThemeChooserProviders(Provider<WidgetFactory> ui, Provider<EventDispatcher<GameEvent>> player, Provider<ThemeScreen> themeChooser, Provider<PlatformBridge> theme, Provider<Checkable> screen, Provider<Device> input, Provider<BoardPieceSetList> themeSource, Provider<BoardTextureMenu> boardTextureMenu, Provider<BoardSoundSetPreference> avatarMenu) {
      // The indexes 1 to 9 follow parameter order, so a null boardTextureMenu provider reports
      // index 8.
      this.uiProvider = checkNotNull(ui, 1);
      this.playerProvider = checkNotNull(player, 2);
      this.themeChooserProvider = checkNotNull(themeChooser, 3);
      this.themeProvider = checkNotNull(theme, 4);
      this.screenProvider = checkNotNull(screen, 5);
      this.inputProvider = checkNotNull(input, 6);
      this.themeSourceProvider = checkNotNull(themeSource, 7);
      this.boardTextureMenuProvider = checkNotNull(boardTextureMenu, 8);
      this.avatarMenuProvider = checkNotNull(avatarMenu, 9);
   }

   // Rejects a null argument, reporting its position.
   public static <T> T checkNotNull(T x, int index) {
      if(x == null) {
         throw new NullPointerException(e_2.i("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
      } else {
         return x;
      }
   }
}
