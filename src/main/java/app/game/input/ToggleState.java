/*
 * Immutable value with an on flag, a count and a locked flag, all fixed at construction.
 */
package app.game.input;

public final class ToggleState {

  public final boolean on;
  public final int count;
  public final boolean locked;

  public ToggleState(boolean on, int count, boolean locked) {
    this.on = on;
    this.count = count;
    this.locked = locked;
  }
}
