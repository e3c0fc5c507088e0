/*
 * Uses the index fixed at construction to decide what to do with the wrapped provider's value.
 * Cases 0 and 1 and the default cast that value and return it after a null check. Case 2 builds a
 * RandomPlayoutAgent from it, and case 3 wraps it in a LandazoScreenFactory. The provider passed
 * in must supply the type cast for its index, or get throws ClassCastException. Every branch also
 * throws if module is null.
 */
package app.landazo;

import java.util.ArrayList;
import java.util.Objects;

import app.deeplink.DefaultGameStorage;
import app.game.input.GameInput;
import javax.inject.Provider;
import app.screens.SplashScreenFactory;

public final class MultiProvider implements Provider {
  public final int index;

  public final LandazoAppModule module;

  public final Provider provider;

  public MultiProvider(LandazoAppModule module, Provider provider, int index) {
    this.index = index;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0: {
        LandazoBoardRenderer renderer = (LandazoBoardRenderer) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(renderer, "Cannot return null from a non-@Nullable @Provides method");
        return renderer;
      }

      case 1: {
        DefaultGameStorage storage = (DefaultGameStorage) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(storage, "Cannot return null from a non-@Nullable @Provides method");
        return storage;
      }

      case 2: {
        AutoFactoryChecks factory = (AutoFactoryChecks) provider.get();
        Objects.requireNonNull(module);
        // The context comes from the factory's own provider field. It is checked by
        // requireNonNullArgument before the agent is built with false as its second argument.
        LandazoGame2 context = factory.provider.get();
        AutoFactoryChecks.requireNonNullArgument(context, 1);
        return new RandomPlayoutAgent(context, false);
      }

      case 3: {
        SplashScreenFactory screenFactory = (SplashScreenFactory) provider.get();
        Objects.requireNonNull(module);
        ArrayList<String> list = new ArrayList<>();
        // Adds Slide1.jpeg through Slide6.jpeg in that order, making a new six-name list on every
        // call.
        for (int i = 1; i <= 6; i++) {
          list.add("Slide" + i + ".jpeg");
        }
        return new LandazoScreenFactory(screenFactory, list);
      }

      // Any index other than 0 to 3 ends up here, negative ones included.
      default: {
        GameInput input = (GameInput) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(input, "Cannot return null from a non-@Nullable @Provides method");
        return input;
      }
    }
  }
}
