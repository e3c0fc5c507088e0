/*
 * Wraps one immutable boolean that MainScreen reads to choose optional buttons.
 */
package app.screens;

public final class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
