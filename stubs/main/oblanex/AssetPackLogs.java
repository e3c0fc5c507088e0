// Stand-in for the logger of Play Core asset delivery (renamed "oblanex"): writes to the Android
// log at the given priority, under the tag "AssetPacks".
package oblanex;

import android.util.Log;

public final class AssetPackLogs {
    public static final AssetPackLogs LOGGER = new AssetPackLogs("AssetPacks");

    public final String tag;

    public AssetPackLogs(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, args.length == 0 ? format : String.format(format, args));
        }
    }
}
