// Stand-in for the connection to Google Analytics for Firebase's measurement service
// (play-services-measurement, renamed). There is no such service here; a connection is never made.
package measurement;

import android.content.ComponentName;

public final class MeasurementServiceConnection {
    public final Object host;
    public boolean connected;

    public MeasurementServiceConnection(Object host) {
        this.host = host;
    }

    public static void onServiceDisconnected(MeasurementServiceConnection connection, ComponentName name) {
        connection.connected = false;
    }
}
