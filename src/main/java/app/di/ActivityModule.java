/*
 * Serves five different objects through one javax.inject.Provider, choosing which by the selector
 * fixed at construction. Each get() pulls a value from the wrapped source provider and casts it to
 * the type that selector expects. It then passes the value with the shared PurchaseContext to a
 * static provide method, which rejects a null context or null value and otherwise returns the
 * value unchanged. Selector 2 instead wraps the source's Activity in a new InstantAppLauncher. A
 * source value that doesn't match the selector's type fails with ClassCastException on the cast.
 */
package app.di;

import android.app.Activity;

import java.util.Objects;

import javax.inject.Provider;
import app.tasks.NotificationHelper;
import app.session.SessionTimer;
import platform.DontKeepActivitySetting;
import platform.NoOpItemsCallback;

public final class ActivityModule implements Provider {
    public final Provider source;
    public final PurchaseContext context;

    /**
     * Chooses the branch in get(): 0 gives the billing callback, 1 the timer, 2 an instant-app
     * launcher and 3 the notification helper. Any other value, including a negative one, falls to
     * the do-not-keep-activities setting.
     */
    public final int selector;

    public ActivityModule(PurchaseContext context, Provider source, int kind) {
        this.selector = kind;
        this.context = context;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (this.selector) {
            case 0:
                return provideBillingSystem(this.context, (NoOpItemsCallback) this.source.get());
            case 1:
                return provideTimer(this.context, (SessionTimer) this.source.get());
            case 2:
                {
                    PurchaseContext context = this.context;
                    Activity activity = (Activity) this.source.get();
                    // The context is only null-checked here and not passed on; the launcher
                    // depends on the activity alone.
                    Objects.requireNonNull(context);
                    return new InstantAppLauncher(activity);
                }
            case 3:
                return provideNotificationHelper(this.context, (NotificationHelper) this.source.get());
            default:
                return provideDontKeepActivitySetting(this.context, (DontKeepActivitySetting) this.source.get());
        }
    }

    /**
     * Passes the callback straight through. The context serves only as a null check, and a null
     * callback throws NullPointerException with the message shown.
     */
    public static NoOpItemsCallback provideBillingSystem(PurchaseContext context, NoOpItemsCallback callback) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(callback, "Cannot return null from a non-@Nullable @Provides method");
        return callback;
    }

    public static SessionTimer provideTimer(PurchaseContext context, SessionTimer timer) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(timer, "Cannot return null from a non-@Nullable @Provides method");
        return timer;
    }

    public static NotificationHelper provideNotificationHelper(PurchaseContext context, NotificationHelper notificationHelper) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(notificationHelper, "Cannot return null from a non-@Nullable @Provides method");
        return notificationHelper;
    }

    public static DontKeepActivitySetting provideDontKeepActivitySetting(PurchaseContext context, DontKeepActivitySetting value) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
