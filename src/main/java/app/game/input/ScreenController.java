/*
 * Sets the active BoardScreen and reports whether the screen is ready.
 */
package app.game.input;

public interface ScreenController {
  void setScreen(BoardScreen<?,?,?,?> screen);
  boolean isScreenReady();
}
