/*
 * Passes through one value from the wrapped provider by kind: 0 is LabelSource, 1 is
 * TurnController, 2 is PlayerSlot and any other is MoveValidator. The module is null-checked
 * first, and a null value is rejected with NullPointerException.
 */
package game.modules;

import ui.board.LabelSource;

import app.board2.PlayerSlot;
import app.board2.TurnController;
import app.rules.MoveValidator;
import javax.inject.Provider;

import java.util.Objects;

public final class SubsystemProvider implements Provider {
  public final GameModule module;

  public final int kind;

  public final Provider provider;

  @Override
  public Object get() {
    // The case order 0, 2, 1 has no effect, since each kind matches exactly one branch.
    switch (kind) {
      case 0: {
        LabelSource labelSource = (LabelSource) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(labelSource, "Cannot return null from a non-@Nullable @Provides method");
      }
      case 2: {
        PlayerSlot playerSlot = (PlayerSlot) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(playerSlot, "Cannot return null from a non-@Nullable @Provides method");
      }
      case 1: {
        TurnController turnController = (TurnController) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(turnController, "Cannot return null from a non-@Nullable @Provides method");
      }
    }
    // Kinds beyond 2, such as 3, fall through to the MoveValidator.
    MoveValidator validator = (MoveValidator) provider.get();
    Objects.requireNonNull(module);
    return Objects.requireNonNull(validator, "Cannot return null from a non-@Nullable @Provides method");
  }

  public SubsystemProvider(GameModule module, Provider provider, int kind) {
    this.kind = kind;
    this.module = module;
    this.provider = provider;
  }
}
