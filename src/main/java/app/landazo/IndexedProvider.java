/*
 * Picks one of three fixed objects by the index set at construction: 0 gives a TextureSpec for a
 * wood .png, 1 gives a ScaleFactor of 1.0, and any other index gives a BooleanFlag of false. Every
 * get builds a new object.
 */
package app.landazo;

import java.util.Objects;

import settings.TextureSpec;
import javax.inject.Provider;
import app.scale.ScaleFactor;
import app.screens.BooleanFlag;

public final class IndexedProvider implements Provider {
  public final int index;

  public final LandazoAppModule module;

  public IndexedProvider(LandazoAppModule module, int index) {
    this.index = index;
    this.module = module;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0:
      Objects.requireNonNull(module);
      return new TextureSpec("landazoWood.png", null, false, false, null);

      case 1:
      Objects.requireNonNull(module);
      return new ScaleFactor(1.0F);

      // Every index other than 0 and 1 ends up here, negative ones included.
      default:
      Objects.requireNonNull(module);
      return new BooleanFlag(false);
    }
  }
}
