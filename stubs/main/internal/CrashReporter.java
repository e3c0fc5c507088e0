// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: its crash reporter, which would send reports to Google; here reports are kept on the
// device.
package internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CrashReporter {
    private static CrashReporter instance;

    /** The reports: where each came from. */
    public final List<String> reports = new ArrayList<>();

    public static synchronized CrashReporter getInstance(Context context) {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    public synchronized void report(Throwable error, String where) {
        reports.add(where + ": " + error);
    }
}
