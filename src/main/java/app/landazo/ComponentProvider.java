/*
 * Forwards one of seven dependency types from a delegate provider, choosing the type by a fixed
 * index. Each branch checks the module, then rejects a null result with the standard @Provides
 * message before returning the delegate's object unchanged.
 */
package app.landazo;

import ai.DefaultMoveChooserFactory;
import app.screens.IdentityFilter;
import layout.LayoutFactory;
import javax.inject.Provider;
import platform.PlatformServices;
import services.PlatformComponent;

import java.util.Objects;

public final class ComponentProvider implements Provider {
  /**
   * Selects the branch in get: 0 to 5 map to the types cast below, and any other value, including
   * a negative one, falls to the PlatformServices branch.
   */
  public final int index;

  public final LandazoAppModule module;

  public final Provider delegate;

  public ComponentProvider(LandazoAppModule module, Provider delegate, int index) {
    this.index = index;
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    // The cast happens before either null check, so a delegate object of the wrong type throws
    // ClassCastException even when the module is null.
    switch (index) {
      case 0: {
          PlatformComponent component = (PlatformComponent) delegate.get();
          Objects.requireNonNull(module);
          // A null component cannot pass this point; callers never receive null from get.
          Objects.requireNonNull(component, "Cannot return null from a non-@Nullable @Provides method");
          return component;
      }
      case 1: {
          DefaultMoveChooserFactory factory = (DefaultMoveChooserFactory) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
          return factory;
      }
      case 2: {
          LandazoGameState gameState = (LandazoGameState) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(gameState, "Cannot return null from a non-@Nullable @Provides method");
          return gameState;
      }
      case 3: {
          LayoutFactory layout = (LayoutFactory) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(layout, "Cannot return null from a non-@Nullable @Provides method");
          return layout;
      }
      case 4: {
          LandazoGameProvider gameProvider = (LandazoGameProvider) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(gameProvider, "Cannot return null from a non-@Nullable @Provides method");
          return gameProvider;
      }
      case 5: {
          IdentityFilter filter = (IdentityFilter) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(filter, "Cannot return null from a non-@Nullable @Provides method");
          return filter;
      }
      // The default branch has the same checks as the others; for example an index of 9 or -1
      // casts the delegate's result to PlatformServices.
      default: {
          PlatformServices services = (PlatformServices) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
          return services;
      }
    }
  }
}
