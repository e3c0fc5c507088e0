// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package errorcodes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The names of Play Core's public asset pack error codes, and their anchors in its reference. */
public final class ErrorCodeNames {
    public static final Map<Integer, String> names;
    public static final Map<Integer, String> fragments;

    static {
        Map<Integer, String> map = new HashMap<>();
        map.put(-1, "APP_UNAVAILABLE");
        map.put(-2, "PACK_UNAVAILABLE");
        map.put(-3, "INVALID_REQUEST");
        map.put(-4, "DOWNLOAD_NOT_FOUND");
        map.put(-5, "API_NOT_AVAILABLE");
        map.put(-6, "NETWORK_ERROR");
        map.put(-7, "ACCESS_DENIED");
        map.put(-10, "INSUFFICIENT_STORAGE");
        map.put(-11, "PLAY_STORE_NOT_FOUND");
        map.put(-12, "NETWORK_UNRESTRICTED");
        map.put(-13, "APP_NOT_OWNED");
        map.put(-100, "INTERNAL_ERROR");
        names = Collections.unmodifiableMap(map);
        fragments = names;
    }

    private ErrorCodeNames() {
    }
}
