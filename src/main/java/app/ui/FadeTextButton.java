/*
 * A text button that rests at baseAlpha and drops to 0.3 alpha when disabled. When focused, it
 * scales to 1.2 about its centre, turns opaque and runs its action, if there is one. unfocus
 * restores scale 1 and baseAlpha.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

public class FadeTextButton extends TextButton implements Focusable {

  public final float baseAlpha;
  public final NeighborLinks neighbors = new NeighborLinks();
  public final Runnable action;
  public boolean enabled = true;
  /** Style flags of this button; a highlighted button (the editor's back button) stands out. */
  public final Flags style = new Flags();

  /**
   * A mutable holder, so the flags can change while the style field stays final.
   */
  public static final class Flags {
    public boolean highlighted;
  }

  public FadeTextButton(String text, TextButtonStyle style, Runnable action, float baseAlpha) {
    super(text, style);
    this.baseAlpha = baseAlpha;
    this.action = action;
    addAction(Actions.alpha(baseAlpha));
  }

  @Override
  public void unfocus() {
    // TextButton is a scene2d Group, and a Group ignores scale when drawing unless transform is
    // on, so the scale change would not show without this.
    setTransform(true);
    setOrigin(Align.center);
    setScale(1);
    addAction(Actions.alpha(baseAlpha));
  }

  @Override
  public NeighborLinks getNeighbors() {
    return neighbors;
  }

  @Override
  public void focus() {
    setTransform(true);
    setOrigin(Align.center);
    setScale(1.2f);
    addAction(Actions.alpha(1));
    if (action != null) {
      action.run();
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    if (enabled) {
      addAction(Actions.alpha(baseAlpha));
    } else {
      addAction(Actions.alpha(0.3f));
    }
  }

  @Override
  public void setColor(Color color) {
    super.setColor(color);
  }
}
