/*
 * Immutable menu entry, made through create or separator.
 */
package menu;

/**
 * One entry of a desktop menu: a label, an optional shortcut key and its action (a Runnable, or
 * one of the game's menu commands such as commands.GameActions.REPLAY). A separator has no label.
 */
public final class MenuItem {
    public final String label;
    public final Character key;
    /**
     * Typed as Object so that it can hold a Runnable or a command constant; code that reads it has
     * to check which one it holds.
     */
    public final Object action;

    public MenuItem(String label, Character key, Object action) {
        this.label = label;
        this.key = key;
        this.action = action;
    }

    public static MenuItem create(String label, Character key, Object action) {
        return new MenuItem(label, key, action);
    }

    /**
     * All three fields are null, and the null label is what marks the entry as a separator.
     */
    public static MenuItem separator() {
        return new MenuItem(null, null, null);
    }
}
