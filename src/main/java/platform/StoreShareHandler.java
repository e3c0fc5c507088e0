/*
 * Handles store actions on Android: opening an app's store page and requesting an in-app review.
 * The constructor prepares the review client once and may leave it null. showReview registers a
 * listener on the review task and runs a fallback when anything throws. rate and shareVia delegate
 * to showReview and openStore, while shareOn and dismiss do nothing.
 */
package platform;

import shared.Theme;
import logging.ClassBinding;
import logging.Injector;
import logging.LogSink;
import app.analytics.Analytics;
import device.Platform;
import playcore.Components;
import playcore.ReviewService;
import playcore.ListenerEntry;
import playcore.Task;
import playcore.TaskExecution;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

public class StoreShareHandler implements ShareHandler {

    public final Analytics analytics;
    /**
     * Null when building the review client threw; showReview then goes straight to its fallback.
     */
    public final Theme reviewManager;
    public final Locale locale;
    public final ClassBinding logger;
    public final Activity activity;

    public StoreShareHandler(Injector injector, Locale locale, Analytics analytics, Activity activity, final String player) {
        this.logger = injector.bind(StoreShareHandler.class);
        this.analytics = analytics;
        this.locale = locale;
        this.activity = activity;
        Theme manager = null;
        // Any RuntimeException during setup is swallowed, leaving reviewManager null while the
        // store-link methods keep working.
        try {
            int n = PlayCoreDialogWrapperActivity.n;
            // Sets the state of the dialog wrapper activity component in this app's package before
            // the review client is created.
            Components.setState(activity.getPackageManager(), new ComponentName(activity.getPackageName(), "com.google.android.play.core.common." + "PlayCoreDialogWrapperActivity"), 1);
            Context applicationContext = activity.getApplicationContext();
            // Uses the activity itself when no application context is available.
            if (applicationContext == null) {
                applicationContext = activity;
            }
            manager = new Theme(new ReviewService(applicationContext));
        } catch (RuntimeException e) {
        }
        this.reviewManager = manager;
    }

    @Override
    public void showReview() {
        // The fallback is created before the try so the catch block can run it.
        androidx.activity.d_2 fallback = new androidx.activity.d_2(this, 14);
        try {
            ((LogSink) this.logger).info("Attempt to show Google InAppReview", new Object[0]);
            // With a null reviewManager this throws NullPointerException, which the catch handles
            // by running the fallback.
            Task task = this.reviewManager.requestReview();
            r8.a_2 listener = new r8.a_2(this, fallback, 6);
            Objects.requireNonNull(task);
            Executor executor = TaskExecution.DEFAULT;
            task.listeners.add(new ListenerEntry<>(executor, listener));
            task.dispatch();
        } catch (RuntimeException e) {
            e.getMessage();
            fallback.run();
        }
    }

    @Override
    public void shareVia(String option, String packageId, String referrer) {
        // option is ignored; sharing via any target just opens the store page for packageId.
        openStore(packageId, referrer);
    }

    @Override
    public void openStore(String packageId, String referrer) {
        // The same referrer suffix is used for both the app-scheme URL and the web URL.
        final String referrerParam = androidx.activity.f_2.a("&referrer=utm_source%3D", referrer);
        try {
            // Tries the store app first; ActivityNotFoundException, raised when no app handles
            // that scheme, switches to the web page. A failure of the web intent is not caught.
            this.activity.startActivity(new Intent("android.intent.acti" + "on.VIEW", Uri.parse("mar" + "ket://d" + "etails?id=" + packageId + referrerParam)));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent("android.intent.acti" + "on.VIEW", Uri.parse("https://play.google.co" + "m/s" + "tore/ap" + "ps/details?id=" + packageId + referrerParam)));
        }
    }

    @Override
    public void shareOn(String name, String url, Platform platform) {
    }


    @Override
    public void dismiss() {
    }

    @Override
    public void rate() {
        // Rating is handled as an in-app review request.
        showReview();
    }
}
