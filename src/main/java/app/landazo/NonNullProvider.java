/*
 * Returns the factory from the wrapped provider unchanged. It throws NullPointerException with the
 * given message if that provider returns null, and also throws if module is null.
 */
package app.landazo;

import java.util.Objects;

import app.graphics.GraphicsIO;
import javax.inject.Provider;

public final class NonNullProvider implements Provider {
  public final LandazoAppModule module;

  public final Provider<GraphicsIO.Factory> providerProvider;

  public NonNullProvider(LandazoAppModule module, Provider<GraphicsIO.Factory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    GraphicsIO.Factory factory = providerProvider.get();
    Objects.requireNonNull(module);
    Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
