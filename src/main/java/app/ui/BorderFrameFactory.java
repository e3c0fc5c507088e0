/*
 * Holds the providers for the two @Provided BorderFrame constructor arguments and rejects a null
 * provider as soon as the factory is built.
 */
package app.ui;

import com.badlogic.gdx.assets.AssetManager;

import logging.Injector;

import javax.inject.Provider;

public final class BorderFrameFactory {
  public final Provider<AssetManager> managerProvider;
  public final Provider<Injector> injectorProvider;

  public BorderFrameFactory(Provider<AssetManager> managerProvider, Provider<Injector> injectorProvider) {
    checkNotNull(managerProvider, 1);
    this.managerProvider = managerProvider;
    checkNotNull(injectorProvider, 2);
    this.injectorProvider = injectorProvider;
  }

  /**
   * Returns reference unchanged; argumentIndex, 1 or 2 here, appears only in the exception message
   * to show which argument was null.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
        "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
