/*
 * Returns a new empty Ref for each get; a null module makes it throw NullPointerException instead.
 */
package game.modules;

import javax.inject.Provider;
import util.Ref;

import java.util.Objects;

public final class EmptyListProvider implements Provider {
  public final GameModule module;

  public final int kind;

  public Ref create() {
    switch (this.kind) {
      case 0:
        Objects.requireNonNull(module);
        return new Ref<>();
    }
    // Every kind besides 0 ends here with the same result.
    Objects.requireNonNull(module);
    return new Ref<>();
  }

  @Override
  public Object get() {
    switch (this.kind) {
      case 0:
        return this.create();
    }
    return this.create();
  }

  public EmptyListProvider(GameModule module, int kind) {
    this.kind = kind;
    this.module = module;
  }
}
