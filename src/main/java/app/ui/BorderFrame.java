/*
 * Draws a frame of border pieces around the group's area: four edge bars and two corner shapes,
 * all RoundedBorder actors, plus two corner images cut from a texture. The constructor creates and
 * adds every piece, then applyTheme colours them. layoutChildren runs when ZoomGroup sees a size
 * change; it sizes each piece from the frame thickness `size` and places it against its edges. The
 * `inverted` flag decides which edges get the dim or bright shade and which texture the image
 * corners show, so applyTheme must run again after it changes.
 */
package app.ui;

import align.Theme;
import assets.AssetLoader;
import logging.ClassBinding;
import logging.Injector;
import geom.Bounds;
import layout.Point;
import images.ImageUtils;
import align.Curve;
import align.Interpolator;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

@AutoFactory
public final class BorderFrame extends ZoomGroup {
  /**
   * The two shades of the frame; dimColor and brightColor hand them out in opposite roles
   * depending on inverted.
   */
  public static final Color LIGHT_COLOR = Color.valueOf("#e4e4e4");
  public static final Color DARK_COLOR = Color.valueOf("#939393");

  /**
   * Thickness of every bar, and the side length of each square corner piece.
   */
  public final float size;
  /**
   * Field initializers run before the constructor body, so createBar and the first applyTheme
   * already see true.
   */
  public boolean inverted = true;

  public final RoundedBorder topBar;
  public final RoundedBorder bottomBar;
  public final RoundedBorder leftBar;
  public final RoundedBorder rightBar;
  public final RoundedBorder topLeftCorner;
  public final RoundedBorder bottomRightCorner;
  /**
   * Two alternative corner textures; applyTheme shows borderTexture when inverted is true and
   * borderTextureInverse otherwise.
   */
  public final Texture borderTexture;
  public final Texture borderTextureInverse;
  public final Image topRightCorner;
  public final Image bottomLeftCorner;

  public BorderFrame(@Provided AssetManager manager, @Provided Injector injector, float size) {
    this.size = size;
    // The frame is only decoration, so touches pass through it; each piece is also set
    // untouchable.
    setTouchable(Touchable.disabled);
    // createBar adds each bar as a child at once, and a scene2d group draws children in the order
    // added, so the image corners added later draw over the bars.
    topBar = createBar();
    bottomBar = createBar();
    leftBar = createBar();
    rightBar = createBar();
    topLeftCorner = createBar();
    bottomRightCorner = createBar();

    ClassBinding binding = injector.bindingFor(BorderFrame.class);
    borderTexture = AssetLoader.load(binding, manager, "classicBorderHalf.png", Texture.class, true);
    borderTextureInverse = AssetLoader.load(binding, manager, "classicBorderHalfInverse.png",
      Texture.class, true);
    topRightCorner = new Image(borderTexture) {
      @Override
      public String toString() {
        return "topRight";
      }
    };
    topRightCorner.setTouchable(Touchable.disabled);
    // rotateBy is queued as an action, so the 180-degree turn takes effect when the stage next
    // acts on the image, not at this point.
    topRightCorner.addAction(Actions.rotateBy(180));
    addActor(topRightCorner);
    bottomLeftCorner = new Image(borderTexture) {
      @Override
      public String toString() {
        return "bottomLeft";
      }
    };
    bottomLeftCorner.setTouchable(Touchable.disabled);
    bottomLeftCorner.addAction(Actions.rotateBy(180));
    addActor(bottomLeftCorner);
    // Colours and textures are set only once every piece exists, because applyTheme writes to all
    // of them.
    applyTheme();
  }

  @Override
  public void layoutChildren() {
    topRightCorner.setSize(size, size);
    // The turned corners turn about their centres, so each stays in its corner.
    topRightCorner.setOrigin(Align.center);
    {
      Bounds bounds = androidx.lifecycle.n_2.w(topRightCorner);
      Theme childAlign = Theme.childAlignment();
      Bounds parent = getSize();
      Theme parentAlign = Theme.parentAlignment();
      // The image corners sit at opposite ends: topRightCorner takes fromEnd(0) on both axes and
      // bottomLeftCorner fromStart(0) on both, so neither is inset from its edges.
      androidx.lifecycle.n_2.z(
        topRightCorner,
        new Interpolator(bounds.width, (Curve) childAlign.horizontal, parent.width, (Curve) parentAlign.horizontal).fromEnd(0),
        new Interpolator(bounds.height, (Curve) childAlign.vertical, parent.height, (Curve) parentAlign.vertical).fromEnd(0));
    }
    bottomLeftCorner.setSize(size, size);
    bottomLeftCorner.setOrigin(Align.center);
    {
      Bounds bounds = androidx.lifecycle.n_2.w(bottomLeftCorner);
      Theme childAlign = Theme.childAlignment();
      Bounds parent = getSize();
      Theme parentAlign = Theme.parentAlignment();
      androidx.lifecycle.n_2.z(
        bottomLeftCorner,
        new Interpolator(bounds.width, (Curve) childAlign.horizontal, parent.width, (Curve) parentAlign.horizontal).fromStart(0),
        new Interpolator(bounds.height, (Curve) childAlign.vertical, parent.height, (Curve) parentAlign.vertical).fromStart(0));
    }
    // The shape corners are never rotated, so they need no origin; topLeftCorner pairs the start
    // of the horizontal axis with the end of the vertical one, and bottomRightCorner does the
    // reverse.
    topLeftCorner.setSize(size, size);
    {
      Bounds bounds = androidx.lifecycle.n_2.w(topLeftCorner);
      Theme childAlign = Theme.childAlignment();
      Bounds parent = getSize();
      Theme parentAlign = Theme.parentAlignment();
      androidx.lifecycle.n_2.z(
        topLeftCorner,
        new Interpolator(bounds.width, (Curve) childAlign.horizontal, parent.width, (Curve) parentAlign.horizontal).fromStart(0),
        new Interpolator(bounds.height, (Curve) childAlign.vertical, parent.height, (Curve) parentAlign.vertical).fromEnd(0));
    }
    bottomRightCorner.setSize(size, size);
    {
      Bounds bounds = androidx.lifecycle.n_2.w(bottomRightCorner);
      Theme childAlign = Theme.childAlignment();
      Bounds parent = getSize();
      Theme parentAlign = Theme.parentAlignment();
      androidx.lifecycle.n_2.z(
        bottomRightCorner,
        new Interpolator(bounds.width, (Curve) childAlign.horizontal, parent.width, (Curve) parentAlign.horizontal).fromEnd(0),
        new Interpolator(bounds.height, (Curve) childAlign.vertical, parent.height, (Curve) parentAlign.vertical).fromStart(0));
    }
    {
      // The bar leaves one thickness free at each end for the corners: a frame 200 wide with size
      // 10 gives a bar 180 wide, which, centred, spans 10 to 190.
      float barWidth = getWidth() - size * 2;
      topBar.setWidth(barWidth);
      topBar.setHeight(size);
      RoundedBorder actor = topBar;
      Bounds bounds = androidx.lifecycle.n_2.w(actor);
      Theme childAlign = Theme.childAlignment();
      Bounds parent = getSize();
      Theme parentAlign = Theme.parentAlignment();
      Interpolator x = new Interpolator(bounds.width, (Curve) childAlign.horizontal, parent.width, (Curve) parentAlign.horizontal);
      Interpolator y = new Interpolator(bounds.height, (Curve) childAlign.vertical, parent.height, (Curve) parentAlign.vertical);
      Point point = new Point(x.centered(), y.fromStart(0));
      androidx.lifecycle.n_2.z(actor, point.x, point.y);
    }
    {
      float barWidth = getWidth() - size * 2;
      bottomBar.setWidth(barWidth);
      bottomBar.setHeight(size);
      RoundedBorder actor = bottomBar;
      Bounds bounds = androidx.lifecycle.n_2.w(actor);
      Theme childAlign = Theme.childAlignment();
      Bounds parent = getSize();
      Theme parentAlign = Theme.parentAlignment();
      Interpolator x = new Interpolator(bounds.width, (Curve) childAlign.horizontal, parent.width, (Curve) parentAlign.horizontal);
      Interpolator y = new Interpolator(bounds.height, (Curve) childAlign.vertical, parent.height, (Curve) parentAlign.vertical);
      // An offset of parentSize - childSize from the start puts the bar against the far edge: a
      // frame 100 high with size 10 gives an offset of 90.
      androidx.lifecycle.n_2.z(actor, x.centered(), y.fromStart(y.parentSize - y.childSize - 0));
    }
    {
      // The side bars mirror the top and bottom bars with the axes swapped: their height loses two
      // thicknesses and they are centred vertically.
      float barHeight = getHeight() - size * 2;
      leftBar.setHeight(barHeight);
      leftBar.setWidth(size);
      RoundedBorder actor = leftBar;
      Bounds bounds = androidx.lifecycle.n_2.w(actor);
      Theme childAlign = Theme.childAlignment();
      Bounds parent = getSize();
      Theme parentAlign = Theme.parentAlignment();
      Interpolator x = new Interpolator(bounds.width, (Curve) childAlign.horizontal, parent.width, (Curve) parentAlign.horizontal);
      Interpolator y = new Interpolator(bounds.height, (Curve) childAlign.vertical, parent.height, (Curve) parentAlign.vertical);
      Point point = new Point(x.fromStart(0), y.centered());
      androidx.lifecycle.n_2.z(actor, point.x, point.y);
    }
    {
      float barHeight = getHeight() - size * 2;
      rightBar.setHeight(barHeight);
      rightBar.setWidth(size);
      RoundedBorder actor = rightBar;
      Bounds bounds = androidx.lifecycle.n_2.w(actor);
      Theme childAlign = Theme.childAlignment();
      Bounds parent = getSize();
      Theme parentAlign = Theme.parentAlignment();
      Interpolator x = new Interpolator(bounds.width, (Curve) childAlign.horizontal, parent.width, (Curve) parentAlign.horizontal);
      Interpolator y = new Interpolator(bounds.height, (Curve) childAlign.vertical, parent.height, (Curve) parentAlign.vertical);
      Point point = new Point(x.fromStart(x.parentSize - x.childSize - 0), y.centered());
      androidx.lifecycle.n_2.z(actor, point.x, point.y);
    }
  }

  /**
   * Bars start with thickness 0, so RoundedBorder fills them as plain rectangles with no rounded
   * corners; the colour set here is replaced as soon as applyTheme runs.
   */
  public final RoundedBorder createBar() {
    RoundedBorder bar = new RoundedBorder(0, dimColor());
    bar.setTouchable(Touchable.disabled);
    addActor(bar);
    return bar;
  }

  /**
   * dimColor and brightColor always return opposite shades; with inverted true, dim is DARK_COLOR
   * and bright is LIGHT_COLOR.
   */
  public final Color dimColor() {
    return inverted ? DARK_COLOR : LIGHT_COLOR;
  }

  public final Color brightColor() {
    return inverted ? LIGHT_COLOR : DARK_COLOR;
  }

  /**
   * Top and right edges take the dim shade and bottom and left the bright one; topLeftCorner is
   * bright and bottomRightCorner dim. Only the colour fields change, and drawShape reads them on
   * every draw, so the new shades show on the next frame.
   */
  public final void applyTheme() {
    topBar.color = dimColor();
    rightBar.color = dimColor();
    bottomBar.color = brightColor();
    leftBar.color = brightColor();
    topLeftCorner.color = brightColor();
    bottomRightCorner.color = dimColor();
    Texture texture = inverted ? borderTexture : borderTextureInverse;
    ImageUtils.setTexture(topRightCorner, texture);
    ImageUtils.setTexture(bottomLeftCorner, texture);
  }
}
