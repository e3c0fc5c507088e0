/*
 * Holds the font and widget-factory providers in the order of OnlineMenu's @Provided parameters,
 * rejecting a null when the holder is built.
 */
package app.screens;

import androidx.activity.e_2;
import app.rating.WidgetFactory;
import javax.inject.Provider;
import text.FontSet;

public final class OnlineMenuProviders {
   public final Provider<FontSet> resourceProvider;
   public final Provider<WidgetFactory> uiProvider;

   public OnlineMenuProviders(Provider<FontSet> fonts, Provider<WidgetFactory> ui) {
      this.resourceProvider = checkNotNull(fonts, 1);
      this.uiProvider = checkNotNull(ui, 2);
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
