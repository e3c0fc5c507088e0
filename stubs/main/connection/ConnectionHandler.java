// Stand-in for a service connection handler of Google Play services (renamed): told of connection
// errors.
package connection;

import android.util.Log;

public class ConnectionHandler {
    public int lastError;

    public void handleError(int code, String message) {
        lastError = code;
        Log.w("ConnectionHandler", message + " (" + code + ")");
    }
}
