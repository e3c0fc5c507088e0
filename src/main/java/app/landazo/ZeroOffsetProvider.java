/*
 * Gives a new zero-by-zero BoardSize on each call, after checking the module is not null.
 */
package app.landazo;

import board.Board;
import javax.inject.Provider;

import java.util.Objects;

public final class ZeroOffsetProvider implements Provider {
  public final LandazoAppModule module;

  public ZeroOffsetProvider(LandazoAppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new Board.BoardSize(0.0F, 0.0F);
  }
}
