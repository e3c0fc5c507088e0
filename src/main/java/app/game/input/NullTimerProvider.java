/*
 * Returns a new NullTimer on each get(). Holder keeps one shared provider, created when Holder is
 * first used.
 */
package app.game.input;

public final class NullTimerProvider implements javax.inject.Provider {

  public static final class Holder {
    public static final NullTimerProvider INSTANCE = new NullTimerProvider();
  }

  @Override
  public Object get() {
    return new NullTimer();
  }
}
