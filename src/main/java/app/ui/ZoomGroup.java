package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;

import geom.Bounds;
import layout.SizeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A group that scales about a movable origin and clips its drawing while zoomed. On each size
 * change it tells its SizeListeners, calls the layoutChildren hook and recentres the origin.
 */
public class ZoomGroup extends Group {
  public float originX;
  public float originY;
  public float zoom = 1;
  public final List<SizeListener> listeners = new ArrayList<>();

  @Override
  public void draw(Batch batch, float parentAlpha) {
    // At zoom 1 nothing is clipped. Otherwise the stored origin is applied and drawing is cut to
    // the bounds, widened by the clip padding.
    boolean shouldClip = zoom != 1;

    if (shouldClip) {
      setOriginX(originX);
      setOriginY(originY);
      clipBegin(
          getX() - getClipPaddingX(),
          getY() - getClipPaddingY(),
          getWidth() + 2 * getClipPaddingX(),
          getHeight() + 2 * getClipPaddingY());
    }

    super.draw(batch, parentAlpha);

    if (shouldClip) {
      clipEnd();
    }
  }

  public final void updateOrigin() {
    if (zoom <= 1) {
      originX = getWidth() / 2;
      originY = getHeight() / 2;
      return;
    }
    float width = getWidth();
    float height = getHeight();
    // Above zoom 1 the origin may move up to 40 units past each edge: a width of 200 allows
    // originX from -40 to 240.
    int padding = 40;
    originX = Math.max(originX, -padding);
    originY = Math.max(originY, -padding);
    originX = Math.min(originX, width + padding);
    originY = Math.min(originY, height + padding);
  }

  public final void setZoom(float value, boolean zooming) {
    if (Float.isNaN(value)) return;
    zoom = value;
    // While zooming, the limits loosen by 10 percent: with a max of 3, a value of 3.5 becomes 3.3,
    // and a later call with zooming false pulls it back to 3. NaN leaves the zoom unchanged.
    zoom = Math.max(zooming ? 0.9f : 1, zoom);
    zoom = Math.min(getMaxZoom() * (zooming ? 1.1f : 1), zoom);
    setScale(zoom);
    updateOrigin();
  }

  public float getMaxZoom() {
    return 3;
  }

  public float getClipPaddingX() {
    return 0;
  }

  public float getClipPaddingY() {
    return 0;
  }

  public final Bounds getSize() {
    return new Bounds(getWidth(), getHeight());
  }

  @Override
  public void sizeChanged() {
    super.sizeChanged();
    if (getWidth() == 0 && getHeight() == 0) {
      return;
    }
    Bounds size = getSize();
    for (SizeListener listener : listeners) {
      listener.onSizeChanged(size);
    }
    layoutChildren();
    originX = getWidth() / 2;
    originY = getHeight() / 2;
  }

  public void layoutChildren() {
  }
}
