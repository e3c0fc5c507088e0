/*
 * A ScreenController that ignores the screen it is given and always reports the screen as not
 * ready.
 */
package app.game.input;

/**
 * ScreenController that never blocks the board screen: Landazo has no state in which undo or mute
 * is refused, so there is no message to show.
 */
public class NullScreenController implements ScreenController {
  @Override
  public void setScreen(BoardScreen<?, ?, ?, ?> screen) {
  }

  @Override
  public boolean isScreenReady() {
    return false;
  }
}
