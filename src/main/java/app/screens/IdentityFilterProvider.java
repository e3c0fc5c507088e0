/*
 * A raw provider whose get builds a new identity filter on every call; the nested holder creates
 * one shared provider instance on first access.
 */
package app.screens;

import javax.inject.Provider;

public final class IdentityFilterProvider implements Provider {

    public static final class SingletonHolder {
        public static final IdentityFilterProvider INSTANCE =
                new IdentityFilterProvider();
      }

  @Override
  public Object get() {
    return new IdentityFilter();
  }

}
