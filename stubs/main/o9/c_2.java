// Stand-in for a Firebase Remote Config container (firebase-config, R8-renamed): the values by key.
package o9;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final Map<String, String> values = new HashMap<>();
}
