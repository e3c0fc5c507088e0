package app.landazo;

import platform.PlatformModule;

/**
 * Platform module for Landazo; the argument exists only for wiring.
 */
public class LandazoSettingsHolder extends PlatformModule {

  public LandazoSettingsHolder(LandazoAppModule module) {
    super();
  }
}
