/*
 * Base for app screens: a libGDX Table whose subclasses supply a title, a back-button setting and
 * a show hook, with toString printing the title.
 */
package app.screens;

import geom.Bounds;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class Screen extends Table {

    public abstract String getTitle3();

    public abstract boolean isBackEnabled();

    /**
     * Validates the table; subclasses that override this call super first and then rebuild.
     */
    public void onWorldSizeChanged(Bounds worldSize) {
        validate();
    }

    public abstract void onShow();

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("Screen ").append(getTitle3());
        return result.toString();
    }
}
