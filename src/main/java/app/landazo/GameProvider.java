/*
 * Forwards one of seven game-level objects from a delegate provider, with the type chosen by a
 * fixed index. Each branch casts the delegate's result, checks the module, and rejects null with
 * the standard @Provides message.
 */
package app.landazo;

import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import javax.inject.Provider;
import services.GameServices;

import java.util.Objects;

public final class GameProvider implements Provider {
  /**
   * The index is fixed at construction, so each instance always returns the same type.
   */
  public final int index;

  public final LandazoAppModule module;

  public final Provider delegate;

  public GameProvider(LandazoAppModule module, Provider delegate, int index) {
    this.index = index;
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    // Index 0 to 5 each cast to a specific type; any other index is treated as LandazoGame2.
    switch (index) {
      case 0: {
          // A delegate object of another type throws ClassCastException here, before any null
          // check runs.
          GameServices services = (GameServices) delegate.get();
          Objects.requireNonNull(module);
          // Both checks must pass before the value is returned; a null module and a null result
          // each end in NullPointerException.
          Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
          return services;
      }
      case 1: {
          DefaultAIDifficultyRenderingConfigurator configurator =
              (DefaultAIDifficultyRenderingConfigurator) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(configurator, "Cannot return null from a non-@Nullable @Provides method");
          return configurator;
      }
      case 2: {
          LandazoGame game = (LandazoGame) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(game, "Cannot return null from a non-@Nullable @Provides method");
          return game;
      }
      case 3: {
          LandazoMoveFactory moveFactory = (LandazoMoveFactory) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(moveFactory, "Cannot return null from a non-@Nullable @Provides method");
          return moveFactory;
      }
      case 4: {
          LandazoSideNames sideNames = (LandazoSideNames) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(sideNames, "Cannot return null from a non-@Nullable @Provides method");
          return sideNames;
      }
      case 5: {
          PieceImageNamer imageNamer = (PieceImageNamer) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(imageNamer, "Cannot return null from a non-@Nullable @Provides method");
          return imageNamer;
      }
      default: {
          // Index 6 and any out-of-range value, such as -1, reach this cast.
          LandazoGame2 game = (LandazoGame2) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(game, "Cannot return null from a non-@Nullable @Provides method");
          return game;
      }
    }
  }
}
