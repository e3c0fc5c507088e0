/*
 * Holds seven providers that match, in order, the @Provided parameters of the AvatarMenu
 * constructor. Each provider is checked for null once, when this holder is built, so a missing one
 * fails at construction rather than later. Only the player kind is left for the caller to supply.
 */
package app.screens;

import androidx.activity.e_2;
import app.adconfig.PlatformSettings;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;
import game.Context2;
import ref.Ref;
import javax.inject.Provider;
import platform.Checkable;
import platform.Device;

public final class AvatarMenuProviders {
   public final Provider<Ref<Context2>> boardHelperProvider;
   public final Provider<EventDispatcher<UiEvent>> listProvider;
   public final Provider<PlatformSettings> themeProvider;
   public final Provider<EventDispatcher<GameEvent>> playerProvider;
   public final Provider<Checkable> screenProvider;
   public final Provider<Device> inputProvider;
   public final Provider<MenuModel> modelProvider;

   public AvatarMenuProviders(Provider<Ref<Context2>> boardHelper, Provider<EventDispatcher<UiEvent>> list, Provider<PlatformSettings> themeProvider, Provider<EventDispatcher<GameEvent>> player, Provider<Checkable> screen, Provider<Device> input, Provider<MenuModel> menuModel) {
      // The indexes run from 1 to 7 in argument order, so a null list provider reports index 2 in
      // the exception message.
      this.boardHelperProvider = checkNotNull(boardHelper, 1);
      this.listProvider = checkNotNull(list, 2);
      this.themeProvider = checkNotNull(themeProvider, 3);
      this.playerProvider = checkNotNull(player, 4);
      this.screenProvider = checkNotNull(screen, 5);
      this.inputProvider = checkNotNull(input, 6);
      this.modelProvider = checkNotNull(menuModel, 7);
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
