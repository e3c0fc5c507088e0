/*
 * A select box that rests at a given alpha. When focused, it grows to 1.2 times its size about its
 * centre, turns fully opaque and switches its style font to the focus font from fonts. unfocus
 * undoes all three.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import text.FontSet;

public class FadeSelectBox<T> extends SelectBox<T> implements Focusable {

  /**
   * Read only in the constructor, so it must be set before a box is built to affect that box;
   * boxes built earlier keep their listeners.
   */
  public static boolean replaceClickListener = false;
  public final FontSet fonts;
  public final float alpha;
  public final NeighborLinks neighbors = new NeighborLinks();

  public FadeSelectBox(SelectBoxStyle style, FontSet fonts, float alpha) {
    super(style);
    this.alpha = alpha;
    this.fonts = fonts;

    addAction(Actions.alpha(alpha));
    if (replaceClickListener) {
      Array<EventListener> listeners = getListeners();
      ClickListener clickListener = null;
      // Only the first ClickListener found is removed before the cycle listener is added, so a
      // touch steps to the next item instead of opening the dropdown list.
      for (EventListener listener : listeners) {
        if (listener instanceof ClickListener) {
          clickListener = (ClickListener) listener;
          break;
        }
      }
      if (clickListener != null) {
        removeListener(clickListener);
      }
      addListener(new SelectBoxCycleListener(this));
    }
  }

  @Override
  public void unfocus() {
    setOrigin(Align.center);
    setScale(1);
    addAction(Actions.alpha(alpha));
    SelectBoxStyle style = getStyle();
    style.font = fonts.defaultFont();
  }

  @Override
  public NeighborLinks getNeighbors() {
    return neighbors;
  }

  @Override
  public void focus() {
    setOrigin(Align.center);
    setScale(1.2f);
    addAction(Actions.alpha(1));
    SelectBoxStyle style = getStyle();
    style.font = fonts.focusFont();
  }

  @Override
  public void setColor(Color color) {
    super.setColor(color);
  }
}
