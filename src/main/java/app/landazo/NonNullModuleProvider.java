/*
 * Forwards the default main-screen layout strategy from the injected provider, checking the module
 * and rejecting a null strategy.
 */
package app.landazo;

import app.screens.MainScreen;
import javax.inject.Provider;

import java.util.Objects;

public final class NonNullModuleProvider implements Provider {
  public final LandazoAppModule module;

  public final Provider<MainScreen.DefaultLayoutStrategy> provider;

  public NonNullModuleProvider(LandazoAppModule module,
      Provider<MainScreen.DefaultLayoutStrategy> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The strategy is fetched before the module check, so the provider runs even if the module is
    // null.
    MainScreen.DefaultLayoutStrategy strategy = provider.get();
    Objects.requireNonNull(module);
    Objects.requireNonNull(strategy, "Cannot return null from a non-@Nullable @Provides method");
    return strategy;
  }
}
