// Stands in for the measurement SDK's internal log (R8-renamed): a() gives the log, whose error
// channel r writes to the Android log.
package k6;

import android.util.Log;

public final class k4_2 {
    public final Channel r = new Channel(Log.ERROR);

    public k4_2 a() {
        return this;
    }

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void b(String message, Object argument) {
            Log.println(priority, "FA", message + ": " + argument);
        }
    }
}
