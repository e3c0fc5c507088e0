/*
 * Supplies one of three injected values chosen by id: the activity held by a PurchaseContext, a
 * new empty Ref on each call, or the two-player mode constant. The source must be the type its id
 * expects, or the cast throws ClassCastException.
 */
package app.di;

import android.app.Activity;

import java.util.Objects;

public final class ActivityProvider implements javax.inject.Provider {
    public final int id;
    public final Object source;

    public ActivityProvider(Object source, int id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                Activity activity = ((PurchaseContext) source).activity;
                // Fails fast with a NullPointerException if the context's activity has not been
                // set.
                Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
                return activity;
            }
            case 1: {
                Objects.requireNonNull((game.modules.RefModule) source);
                return new ref.Ref<>();
            }
            default: {
                Objects.requireNonNull((game.modules.ModeModule) source);
                return app.tasks.PlayerMode.TWO_PLAYER;
            }
        }
    }
}
