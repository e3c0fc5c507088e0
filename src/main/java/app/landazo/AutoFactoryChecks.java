/*
 * Holds the LandazoGame2 provider for a generated factory and supplies the argument null check,
 * which the constructor applies to that provider.
 */
package app.landazo;

import javax.inject.Provider;

public final class AutoFactoryChecks {
  public final Provider<LandazoGame2> provider;

  public AutoFactoryChecks(Provider<LandazoGame2> provider) {
    this.provider = requireNonNullArgument(provider, 1);
  }

  /**
   * Returns the argument unchanged so callers can check and assign in one step; a null argument
   * throws NullPointerException with the index in its message.
   */
  public static <T extends Object> T requireNonNullArgument(T object, int index) {
    if (object == null) {
      throw new NullPointerException(androidx.activity.e_2.i(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", 
          index));
    }
    return object;
  }
}
