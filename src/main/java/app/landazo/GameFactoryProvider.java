/*
 * Builds a SideBoundGameStateFactory from AI player dependencies taken from the injected provider.
 * The holder is only null-checked.
 */
package app.landazo;

import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import javax.inject.Provider;
import players.AiPlayer;

import java.util.Objects;

public final class GameFactoryProvider implements Provider {
  public final LandazoModuleHolder holder;

  public final Provider<AiPlayer.Dependencies<LandazoPieceMove>> configProvider;

  public GameFactoryProvider(LandazoModuleHolder holder,
      Provider<AiPlayer.Dependencies<LandazoPieceMove>> configProvider) {
    this.holder = holder;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    // The dependencies are taken on every call, so each factory returned is bound to whatever the
    // provider gives at that moment.
    AiPlayer.Dependencies<LandazoPieceMove> config = configProvider.get();
    Objects.requireNonNull(holder);
    return new SideBoundGameStateFactory(config);
  }
}
