/*
 * A single untyped Provider whose get() result depends on the kind chosen at construction. Kinds 0
 * and 1 wrap the four providers into a new factory on each call. Any other kind calls all four
 * providers at once and builds a Sounds object from their results.
 */
package app.screens;

import app.adconfig.PlatformSettings;
import app.event.EventDispatcher;
import prefs.Sounds;
import javax.inject.Provider;
import logging.Injector;
import storage.Store;

public final class DelegatingProvider implements Provider {
   public final int kind;
   public final Provider firstProvider;
   public final Provider secondProvider;
   public final Provider thirdProvider;
   public final Provider fourthProvider;

   /**
    * kind is the last argument, and any value other than 0 or 1, negatives included, selects the
    * Sounds branch.
    */
   public DelegatingProvider(Provider first, Provider second, Provider third, Provider fourth, int kind) {
      this.kind = kind;
      this.firstProvider = first;
      this.secondProvider = second;
      this.thirdProvider = third;
      this.fourthProvider = fourth;
   }

   // Builds the object selected by kind from the four wrapped providers.
   @Override
   public Object get() {
      // Kinds 0 and 1 pass the providers on unresolved, so nothing is fetched yet. The default
      // branch resolves all four now, and its casts throw ClassCastException if the providers are
      // given in another order.
      switch(this.kind) {
      case 0:
         return new LeaderboardPanelFactory(this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider);
      case 1:
         return new SplashScreenFactory(this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider);
      default:
         return new Sounds((Injector)this.firstProvider.get(), (EventDispatcher)this.secondProvider.get(), (PlatformSettings)this.thirdProvider.get(), (Store)this.fourthProvider.get());
      }
   }
}
