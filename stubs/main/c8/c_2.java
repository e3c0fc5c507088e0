// Stands in for Crashlytics' Settings (R8-renamed): the settings JSON and when it expires.
package c8;

import org.json.JSONObject;

public final class c_2 {
    public final JSONObject json;
    public final long expiresAtMillis;

    public c_2(JSONObject json, long expiresAtMillis) {
        this.json = json;
        this.expiresAtMillis = expiresAtMillis;
    }
}
