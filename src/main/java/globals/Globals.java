/*
 * Holds one static, mutable holder, which is null until something assigns it.
 */
package globals;

import app.di2.Holder;

/**
 * Global state set by the launcher before the component is built.
 */
public final class Globals {
    public static Holder<?> holder;

    private Globals() {
    }
}
