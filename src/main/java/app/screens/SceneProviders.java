/*
 * Holds five providers, each checked for null once in the constructor so a missing one fails when
 * this holder is built. Go by the field types: skinProvider supplies a Translator, soundProvider a
 * GameApp and settingsProvider a PlayerMode.
 */
package app.screens;

import androidx.activity.e_2;
import app.adconfig.GameApp;
import app.rating.WidgetFactory;
import app.tasks.PlayerMode;
import javax.inject.Provider;
import localization.Translator;
import text.FontSet;

public final class SceneProviders {
   public final Provider<FontSet> resourceProvider;
   public final Provider<WidgetFactory> uiProvider;
   public final Provider<Translator> skinProvider;
   public final Provider<GameApp> soundProvider;
   public final Provider<PlayerMode> settingsProvider;

   public SceneProviders(Provider<FontSet> fonts, Provider<WidgetFactory> ui, Provider<Translator> skin, Provider<GameApp> sound, Provider<PlayerMode> settings) {
      // The indexes 1 to 5 follow the constructor's parameter order and are passed into the
      // exception message.
      this.resourceProvider = checkNotNull(fonts, 1);
      this.uiProvider = checkNotNull(ui, 2);
      this.skinProvider = checkNotNull(skin, 3);
      this.soundProvider = checkNotNull(sound, 4);
      this.settingsProvider = checkNotNull(settings, 5);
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
