package app.rating;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen id and caption with a mutable list of menu entries. The list reference is final, but
 * its contents are not.
 */
public final class Screen {
    public final String id;
    public final String caption;
    public final List<MenuItem> items = new ArrayList<>();

    public Screen(String id, String caption) {
        this.id = id;
        this.caption = caption;
    }

    public static class MenuItem {
        public final String label;
        public final Runnable onSelect;

        public MenuItem(String label, Runnable onSelect) {
            this.label = label;
            this.onSelect = onSelect;
        }
    }
}
