// Stands in for Crashlytics' SettingsJsonTransform (R8-renamed): turns the settings JSON into
// Settings.
package c8;

import org.json.JSONException;
import org.json.JSONObject;

import nf.c0_2;

public interface f_2 {
    c_2 a(c0_2 currentTime, JSONObject json) throws JSONException;
}
