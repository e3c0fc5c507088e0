/*
 * An image button that shows its state through opacity. It rests at uncheckedAlpha and goes fully
 * opaque while pressed or focused. On unfocus it returns to checkedAlpha or uncheckedAlpha,
 * depending on its checked state. Focusing also runs the given action, if there is one.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

public class FadeImageButton extends ImageButton implements Focusable {

  public float checkedAlpha = 0.9f;
  public float uncheckedAlpha = 0.7f;
  public final Runnable action;
  public final NeighborLinks neighbors = new NeighborLinks();
  public boolean enabled = true;

  public FadeImageButton(ImageButtonStyle style, Runnable action) {
    super(style);
    this.action = action;
    addAction(Actions.alpha(uncheckedAlpha));
    addListener(new InputListener(){
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        addAction(Actions.alpha(1));
        super.touchDown(event, x, y, pointer, button);
        // Returning true claims the touch, which scene2d requires before it delivers the matching
        // touchUp to this listener.
        return true;
      }

      @Override
      public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        // A release always restores uncheckedAlpha, even on a checked button; only unfocus uses
        // checkedAlpha.
        addAction(Actions.alpha(uncheckedAlpha));
      }
    });
  }

  @Override
  public void unfocus() {
    if (isChecked()) {
      addAction(Actions.alpha(checkedAlpha));
    } else {
      addAction(Actions.alpha(uncheckedAlpha));
    }
  }

  @Override
  public NeighborLinks getNeighbors() {
    return neighbors;
  }

  @Override
  public void focus() {
    addAction(Actions.alpha(1));
    if (action != null) {
      action.run();
    }
  }
}
