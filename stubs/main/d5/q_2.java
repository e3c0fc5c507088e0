// Stand-in for the tagged logger of Google Play services (play-services-basement, R8-renamed).
package d5;

import android.util.Log;

public final class q_2 {
    public final String tag;

    public q_2(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.v(tag, message);
    }
}
