/*
 * Describes one screen: a fixed id and caption plus an ordered, mutable list of labelled options,
 * each pairing its text with a Runnable to run.
 */
package app.rating;

import java.util.ArrayList;
import java.util.List;

public final class Screen {
    public final String id;
    public final String caption;
    public final List<Option> options = new ArrayList<>();
    /**
     * The same list, under the name by which callers add a dialog's buttons.
     */
    public final List<Option> buttons = options;

    public Screen(String id, String caption) {
        this.id = id;
        this.caption = caption;
    }

    public static class Option {
        public final String label;
        public final Runnable action;

        public Option(String label, Runnable action) {
            this.label = label;
            this.action = action;
        }
    }

    /**
     * Adds nothing to Option, so a Button is stored and run exactly like any other option.
     */
    public static class Button extends Option {
        public Button(String label, Runnable action) {
            super(label, action);
        }
    }
}
