// Stands in for a Google Analytics for Firebase (measurement) internal listener interface
// (R8-renamed): an event logged for an app id.
package k6;

import android.os.Bundle;

public interface f7_2 {
    void i(String appId, String name, Bundle params);
}
