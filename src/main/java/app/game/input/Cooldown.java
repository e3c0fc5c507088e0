/*
 * Reports a remaining time as a float and whether it is enabled.
 */
package app.game.input;

public interface Cooldown {
  float getRemaining();
  boolean isEnabled();
}
