package app.ui;

import com.badlogic.gdx.scenes.scene2d.Stage;

import app.rating.Screen;

/**
 * Shows a titled message, a dialog with a yes action and a custom no label, or a screen on a
 * stage.
 */
public interface Popups {
  void showMessage(String title);

  void showDialog(Stage stage, String msg, Runnable onYes, String noText);

  void showScreen(Stage stage, Screen screen);
}
