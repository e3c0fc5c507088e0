/*
 * Decides once, when the object is built, whether data collection starts enabled. It checks an
 * app-private preferences file named after the app name, then the manifest meta-data, and falls
 * back to true. The constructor first settles which context to use, because both lookups depend on
 * it, and stores the result in the enabled field.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import m8.c_2;

/** Reads whether data collection is enabled by default, from preferences or manifest meta-data. */
public class DataCollectionConfig {

    /**
     * The preferences file is separate for each firebaseAppName, so two app names can hold
     * different settings.
     */
    public final SharedPreferences preferences;

    public final Context context;
    public final c_2 listener;
    public boolean enabled;

    public DataCollectionConfig(Context context, final String firebaseAppName, c_2 listener) {

        // On API level 24 and above, the context passed in is replaced by the one returned from
        // x.a_2.d_2.a before anything reads from it. Below 24 it is used as given.
        int i = Build.VERSION.SDK_INT;
        if (i >= 24) {
            Object obj = x.a_2.a;

            if (i >= 24) {
                context = x.a_2.d_2.a(context);
            } else {
                context = null;
            }
        }
        this.context = context;
        this.preferences =
                context.getSharedPreferences("com.google.firebase.common.prefs:" + firebaseAppName, Context.MODE_PRIVATE);
        this.listener = listener;
        this.enabled = initializeEnabled();
    }

    private boolean initializeEnabled() {
        // Checking contains first means a stored value, even false, wins over the manifest. The
        // manifest is consulted only when the key is absent.
        if (this.preferences.contains("firebase_data_collection_default_enabled")) {
            return this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
        }

        try {
            PackageManager pm = context.getPackageManager();
            // A null PackageManager, ApplicationInfo or meta-data bundle, or a bundle without the
            // key, falls through to the default of true.
            if (pm != null) {
                ApplicationInfo ai =
                        pm.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null) {
                    Bundle metaData = ai.metaData;
                    if (metaData != null
                            && metaData.containsKey("firebase_data_collection_default_enabled")) {
                        return ai.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Return true if the value was not set in SharedPreferences or in Manifest meta data.
        return true;
    }
}
