/*
 * Keeps two injection providers for building an asset screen and refuses a null one at
 * construction, so a missing binding fails early with a NullPointerException naming its argument
 * position.
 */
package app.screens;

import com.badlogic.gdx.assets.AssetManager;
import logging.Injector;

public final class AssetScreenFactory {
  public final javax.inject.Provider<Injector> analytics;

  public final javax.inject.Provider<AssetManager> assetManager;

  public AssetScreenFactory(javax.inject.Provider<Injector> analytics,
      javax.inject.Provider<AssetManager> assetManager) {
    this.analytics = checkNotNull(analytics, 1);
    this.assetManager = checkNotNull(assetManager, 2);
  }

  /**
   * Returns its argument unchanged so each field can be checked and assigned in one step; the
   * index only feeds the error message.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
