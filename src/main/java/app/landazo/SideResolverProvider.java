/*
 * Each get creates a new LandazoSideResolver; the nested holder keeps one shared provider, created
 * when the holder class is first used.
 */
package app.landazo;

import javax.inject.Provider;

public final class SideResolverProvider implements Provider {
  @Override
  public Object get() {
    return new LandazoSideResolver();
  }

  public static final class SideResolverHolder {
    public static final SideResolverProvider instance = new SideResolverProvider();
  }
}
