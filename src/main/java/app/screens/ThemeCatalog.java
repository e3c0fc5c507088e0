/*
 * Holds a list of themes, each pairing a name and a ThemeSpec with an ordering index. Background
 * image file names are derived from the name.
 */
package app.screens;

import app.theme.ThemeSpec;
import java.util.List;
import platform.Checkable;
import platform.Device;

public class ThemeCatalog {
    public final List<Theme> themes;

    public ThemeCatalog(List<Theme> themes) {
        this.themes = themes;
    }

    public static class Theme implements ChoiceItem {
        public final String name;
        public final ThemeSpec style;
        public final int order;
        /**
         * Starts false, so a named theme uses its plain background unless this is set.
         */
        public boolean useTv = false;

        public Theme(String name, ThemeSpec style, int order) {
            this.name = name;
            this.style = style;
            this.order = order;
        }

        /**
         * An empty name selects the default image, with the _tv file when the device supports TV
         * and holder is available; a named theme uses its _tv file only if useTv is set and holder
         * is available, e.g. "forest" gives "background_forest.jpg" otherwise.
         */
        public static final String backgroundFileFor(Theme style, Checkable holder, Device device) {
            if (style.name.isEmpty()) {
                return device.supportsTv() && holder.isAvailable() ? "background_tv.jpg" : "background.jpg";
            } else {
                return style.useTv && holder.isAvailable() ?
                        "background_" + style.name + "_tv.jpg" :
                        "background_" + style.name + ".jpg";
            }
        }

        @Override
        public String getKey() {
            // Never includes the _tv suffix, so a theme keeps the same key whichever background is
            // shown.
            return name.isEmpty() ? "background.jpg" : "background_" + name + ".jpg";
        }

        @Override
        public int getIndex() {
            return order;
        }
    }
}
