/*
 * Gives a new MenuScreen.SwitchState with the switch off on each call, after checking the module
 * is not null.
 */
package app.landazo;

import app.screens.MenuScreen;
import javax.inject.Provider;

import java.util.Objects;

public final class FalseFlagProvider implements Provider {
  public final LandazoAppModule module;

  public FalseFlagProvider(LandazoAppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new MenuScreen.SwitchState(false);
  }
}
