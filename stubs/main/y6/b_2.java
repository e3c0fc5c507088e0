// Stands in for a Crashlytics internal interface (R8-renamed): an analytics event received.
package y6;

import android.os.Bundle;

public interface b_2 {
    void c(String name, Bundle params);
}
