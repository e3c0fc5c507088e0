package app.landazo;

import javax.inject.Provider;

/**
 * Stateless provider whose shared instance lives in InstanceHolder; every get call returns a new
 * LandazoSetup.
 */
public final class DelegatingProvider implements Provider {
  public static final class InstanceHolder {
    public static final DelegatingProvider INSTANCE = new DelegatingProvider();
  }

  @Override
  public Object get() {
    return new LandazoSetup();
  }
}
