// Stands in for Crashlytics' default settings transform (R8-renamed), used for unknown settings
// versions: the settings hold for an hour.
package c8;

import org.json.JSONObject;

import nf.c0_2;

public final class a_2 implements f_2 {
    @Override
    public c_2 a(c0_2 currentTime, JSONObject json) {
        return new c_2(json, currentTime.a() + 3600 * 1000L);
    }
}
