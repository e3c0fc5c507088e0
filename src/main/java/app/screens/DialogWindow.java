/*
 * A screen with a solid white background that keeps its own size instead of filling its parent,
 * and has back navigation turned off. On each axis it places itself inside its parent with an
 * Interpolator, which combines its own size and the dialog theme with the parent's size and the
 * fill theme. The position is computed at construction and again on every world size change.
 */
package app.screens;

import align.Interpolator;
import androidx.lifecycle.n_2;
import com.badlogic.gdx.graphics.Color;
import com.google.auto.factory.AutoFactory;
import game.Context2;
import geom.Bounds;
import layout.Point;
import align.Theme;
import images.ImageUtils;

@AutoFactory
public class DialogWindow extends Screen {
    public final Context2 model;

    public DialogWindow(Context2 model, Bounds bounds) {
        super();
        this.model = model;
        setBackground(ImageUtils.solid(Color.WHITE));
        validate();
        setFillParent(false);
        // layoutInParent does nothing while there is no parent, so the position is only set once
        // the screen is attached and a resize calls it again.
        layoutInParent();
    }

    @Override public boolean isBackEnabled() {
        return false;
    }

    @Override public void onShow() {}

    @Override public String getTitle3() {
        return "DialogWindow";
    }

    @Override public void onWorldSizeChanged(Bounds bounds) {
        validate();
        // ScreenStack.register turns fill-parent on for every screen, so it is switched off again
        // here on each resize.
        setFillParent(false);
        layoutInParent();
    }

    public void layoutInParent() {
        var parent = getParent();

        if (parent != null) {
            float w = getWidth();
            float h = getHeight();
            var dialogTheme = Theme.dialog();
            var pw = parent.getWidth();
            var ph = parent.getHeight();
            var parentFitTheme = Theme.fill();

            Interpolator hi = new Interpolator
                    (w, dialogTheme.horizontal, pw, parentFitTheme.horizontal);
            Interpolator vi = new Interpolator
                    (h, dialogTheme.vertical, ph, parentFitTheme.vertical);
            float x = hi.compute();
            float y = vi.compute();
            var newPos = new Point(x, y);

            n_2.z(this, newPos.x, newPos.y);
        }
    }
}
