// Stands in for a measurement SDK task (R8-renamed) that hands an app's event parameters on to its
// listener; here the listener is the merged ObjectHolder and the event is logged.
package k6;

import android.os.Bundle;
import android.util.Log;

public final class v5_2 implements Runnable {
    public final Object listener;
    public final String appId;
    public final Bundle params;

    public v5_2(Object listener, String appId, Bundle params) {
        this.listener = listener;
        this.appId = appId;
        this.params = params;
    }

    @Override
    public void run() {
        Log.d("FA", "Event for " + appId + ": " + params);
    }
}
