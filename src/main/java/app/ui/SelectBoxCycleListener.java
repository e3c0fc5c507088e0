package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A touch listener that steps a FadeSelectBox to its next item, wrapping back to the first.
 */
public class SelectBoxCycleListener extends ClickListener {
  public final FadeSelectBox selectBox;

  public SelectBoxCycleListener(FadeSelectBox selectBox) {
    this.selectBox = selectBox;
  }

  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    if (pointer != 0 || button == 0) {
      try {
        if (selectBox.isDisabled()) return false;
        // With three items, index 2 moves to 0. An empty list makes the modulo throw, which is
        // caught and reported as unhandled.
        selectBox.setSelectedIndex((selectBox.getSelectedIndex() + 1) % selectBox.getItems().size);
        return true;
      } catch (RuntimeException ignored) { }
    }
    return false;
  }
}
