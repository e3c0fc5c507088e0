/*
 * A Cooldown that always reports zero remaining and is never enabled.
 */
package app.game.input;

public class NullTimer implements Cooldown{
  @Override
  public float getRemaining() {
    return 0;
  }

  @Override
  public boolean isEnabled() {
    return false;
  }
}
