// Stands in for Crashlytics' settings-v3 transform (R8-renamed): the settings hold for their
// cache_duration in seconds.
package c8;

import org.json.JSONObject;

import nf.c0_2;

public final class j_2 implements f_2 {
    @Override
    public c_2 a(c0_2 currentTime, JSONObject json) {
        return new c_2(json, currentTime.a() + json.optInt("cache_duration", 3600) * 1000L);
    }
}
