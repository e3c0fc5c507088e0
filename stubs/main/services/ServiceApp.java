// Stand-in for FirebaseApp (com.google.firebase:firebase-common), the container of the Firebase
// services. Here it holds the two components the app looks up: the in-app messaging display
// (Reporter) and dynamic links (DynamicLinkService).
package services;

import java.util.HashMap;
import java.util.Map;

import links.DynamicLinkService;
import reporting.Reporter;

public final class ServiceApp {
    private static ServiceApp instance;

    /** The components by their class. */
    public final Map<Class<?>, Object> components = new HashMap<>();
    private boolean deleted;

    private ServiceApp() {
        components.put(Reporter.class, new Reporter());
        components.put(DynamicLinkService.class, new DynamicLinkService());
    }

    /**
     * Builds the app on first call; FirebaseApp.getInstance throws IllegalStateException until
     * initializeApp has run.
     */
    public static synchronized ServiceApp getInstance() {
        if (instance == null) {
            instance = new ServiceApp();
        }
        return instance;
    }

    /** Fails once the app has been deleted, as Firebase does. */
    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
