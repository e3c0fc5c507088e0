/*
 * Value pairing a menu title with its entries, kept in the order given.
 */
package menu;

import java.util.List;

/**
 * A titled desktop menu and its entries.
 */
public final class Menu {
    public final String title;
    public final List<MenuItem> items;

    public Menu(String title, List<MenuItem> items) {
        this.title = title;
        this.items = items;
    }
}
