/*
 * Gives a new GameSession.SessionOptions with the flag set to true on each call, after checking
 * the module is not null.
 */
package app.landazo;

import app.board2.GameSession;
import javax.inject.Provider;

import java.util.Objects;

public final class BooleanFlagProvider implements Provider {
  public final LandazoAppModule module;

  public BooleanFlagProvider(LandazoAppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new GameSession.SessionOptions(true);
  }
}
