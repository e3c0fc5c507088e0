// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which sends events to
// Google's servers. Here it keeps the logged events, the user properties and the current screen in
// memory, so the app's analytics calls run and can be read back; nothing leaves the device.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client the app sets user properties through. */
    public final Client a = new Client();
    /** Logged events in order: name and parameters. */
    public final List<Event> events = new ArrayList<>();
    public String currentScreen;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Every name is kept here; the real logEvent drops events whose names are invalid or
        // reserved.
        events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        // Only the name is kept; the real call also records a screen class, the override or else
        // the activity's class name.
        currentScreen = screenName;
    }

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** The measurement client: keeps the user properties. */
    public static final class Client {
        public final Map<String, String> userProperties = new HashMap<>();

        /** Sets a user property (origin, name, value, whether set from the SDK itself). */
        public void a(String origin, String name, String value, boolean fromSdk) {
            userProperties.put(name, value);
        }
    }

    public static final class Param {
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT = "content";

        private Param() {
        }
    }
}
