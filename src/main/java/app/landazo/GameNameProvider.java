package app.landazo;

import java.util.Objects;

import javax.inject.Provider;
import platform.PromoSharer;

/**
 * Each call returns new game info carrying the name Landazo.
 */
public final class GameNameProvider implements Provider {
  public final LandazoAppModule module;

  public GameNameProvider(LandazoAppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new PromoSharer.GameInfo("Landazo");
  }
}
