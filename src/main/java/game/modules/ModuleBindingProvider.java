/*
 * Serves three bindings by kind. Kind 0 passes through a GamesRegistrar and kind 1 a
 * GameOutcomeBuilder, both treating the owner as a GameModule. Any other kind treats the owner as
 * a BridgeProvider and wraps the supplied OnePlayerSettingsPanelFactory in a new
 * SettingsPanelBinding.
 */
package game.modules;

import bridge.BridgeProvider;

import java.util.Objects;

import app.games.GamesRegistrar;
import app.board2.GameOutcomeBuilder;
import app.screens.OnePlayerSettingsPanelFactory;
import javax.inject.Provider;

public final class ModuleBindingProvider implements Provider {
  /**
   * Typed Object because its class depends on kind; an owner of the wrong class fails with
   * ClassCastException in get.
   */
  public final Object owner;

  public final int kind;

  public final Provider provider;

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        GameModule module = (GameModule) owner;
        GamesRegistrar registrar = (GamesRegistrar) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(registrar, "Cannot return null from a non-@Nullable @Provides method");
      }
      case 1: {
        GameModule module = (GameModule) owner;
        GameOutcomeBuilder outcomeBuilder = (GameOutcomeBuilder) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(outcomeBuilder, "Cannot return null from a non-@Nullable @Provides method");
      }
      default: {
        BridgeProvider bridge = (BridgeProvider) owner;
        OnePlayerSettingsPanelFactory panelFactory = (OnePlayerSettingsPanelFactory) provider.get();
        Objects.requireNonNull(bridge);
        // Both checks run before construction, so a null factory never reaches the binding.
        Objects.requireNonNull(panelFactory);
        return new SettingsPanelBinding(panelFactory);
      }
    }
  }

  public ModuleBindingProvider(Object owner, Provider provider, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.provider = provider;
  }
}
