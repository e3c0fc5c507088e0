/*
 * Immutable menu entry that pairs a label with the Runnable it triggers and an enabled flag.
 */
package app.screens;

public final class MenuItem {
    public final String label;
    public final Runnable action;
    public final boolean enabled;

    public MenuItem(String label, Runnable action, boolean enabled) {
        this.label = label;
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * This shorter form always leaves the item disabled.
     */
    public MenuItem(String label, Runnable action) {
        this.label = label;
        this.action = action;
        this.enabled = false;
    }
}
