/*
 * Passes a single value through from the wrapped provider, with its type chosen by kind: 0 is
 * BoardGameApp, 1 is GameSession, 2 is SettingsHolder and any other value is TurnController. Each
 * branch first checks that the module is non-null. It then rejects a null value with a
 * NullPointerException carrying the message shown.
 */
package game.modules;

import app.BoardGameApp;
import app.board2.SettingsHolder;
import app.board2.TurnController;
import javax.inject.Provider;
import app.board2.GameSession;

import java.util.Objects;

public final class RepositoryProvider implements Provider {
  public final Provider provider;

  public final GameModule module;

  public final int kind;

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        BoardGameApp app = (BoardGameApp) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(app, "Cannot return null from a non-@Nullable @Provides method");
      }
      case 1: {
        GameSession session = (GameSession) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(session, "Cannot return null from a non-@Nullable @Provides method");
      }
      case 2: {
        SettingsHolder settings = (SettingsHolder) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
      }
    }
    // Kinds outside 0 to 2, such as 3, reach this branch.
    TurnController turnController = (TurnController) provider.get();
    Objects.requireNonNull(module);
    return Objects.requireNonNull(turnController, "Cannot return null from a non-@Nullable @Provides method");
  }

  public RepositoryProvider(GameModule module, Provider provider, int kind) {
    this.kind = kind;
    this.module = module;
    this.provider = provider;
  }
}
