// Stands in for firebase's AnalyticsConnector (R8-renamed): f logs an event from an origin.
package m7;

import android.os.Bundle;

public interface a_2 {
    void f(String origin, String name, Bundle params);
}
