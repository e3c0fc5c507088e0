/*
 * Passes one value through from the wrapped provider, with its type picked by kind: 0 is
 * MoveApplier, 1 is GameController, any other is GameSaveManager. The module must be non-null, and
 * a null value throws NullPointerException with the message shown.
 */
package game.modules;

import app.board2.GameController;
import app.board2.GameSaveManager;
import app.rules.MoveApplier;
import javax.inject.Provider;

import java.util.Objects;

public final class ModuleProvider implements Provider {
  public final Provider provider;

  public final GameModule module;

  public final int kind;

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        MoveApplier applier = (MoveApplier) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(applier, "Cannot return null from a non-@Nullable @Provides method");
      }
      case 1: {
        GameController controller = (GameController) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
      }
    }
    // Kinds besides 0 and 1, such as 2, end here.
    GameSaveManager saveManager = (GameSaveManager) provider.get();
    Objects.requireNonNull(module);
    return Objects.requireNonNull(saveManager, "Cannot return null from a non-@Nullable @Provides method");
  }

  public ModuleProvider(GameModule module, Provider provider, int kind) {
    this.kind = kind;
    this.module = module;
    this.provider = provider;
  }
}
