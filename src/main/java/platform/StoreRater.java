/*
 * Sends store and rating actions to a store app through Activity intents; shareVia and rate both
 * come down to openStore with a package name.
 */
package platform;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import device.Platform;

/**
 * ShareHandler that opens Amazon Appstore pages. dismiss, showReview and shareOn do nothing.
 */
public class StoreRater implements ShareHandler
{
    public final Activity activity;

    public StoreRater(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void shareVia(final String token, final String storeUrl, final String referrer) {
        // Only storeUrl is used, and it goes into openStore as the package name; token and
        // referrer are dropped.
        this.openStore(storeUrl, referrer);
    }

    @Override
    public void openStore(final String packageName, final String referrer) {
        try {
            // If no app handles the amzn scheme, startActivity throws ActivityNotFoundException
            // and the web page is opened instead; if nothing handles that either, the exception
            // reaches the caller.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("amzn://apps/android?p=" + packageName)));
        }
        catch (ActivityNotFoundException ex) {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + packageName)));
        }
    }

    @Override
    public void rate() {
        // The "inner_rating" referrer is passed through but has no effect in openStore.
        this.openStore(this.activity.getPackageName(), "inner_rating");
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void showReview() {
    }

    @Override
    public void shareOn(final String storeUrl, final String referrer, final Platform platform) {
    }
}
