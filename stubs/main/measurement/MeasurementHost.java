// Stand-in for the host of Google Analytics for Firebase's measurement service connection
// (play-services-measurement, renamed): its context.
package measurement;

import android.content.Context;

public final class MeasurementHost {
    public final Context context;

    public MeasurementHost(Context context) {
        this.context = context;
    }
}
