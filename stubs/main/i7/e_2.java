// Stand-in for FirebaseApp (com.google.firebase:firebase-common, R8-renamed) as the remote config
// finds it: the default app and its components.
package i7;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    private static e_2 instance;

    /** The components by their class. */
    public final Components d = new Components();

    public static synchronized e_2 b() {
        // The Firebase library's getInstance throws IllegalStateException when no default app was
        // initialized; this creates one on first call instead.
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    /** Checks the app is still active; the stand-in app is never deleted. */
    public void a() {
    }

    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        Components() {
            // Only the n9.m_2 component is registered, so a lookup of any other class gives null
            // from the map.
            components.put(n9.m_2.class, new n9.m_2());
        }

        public Object a(Class<?> type) {
            return components.get(type);
        }
    }
}
