// Stand-in for the equality helper of Google Play services (play-services-basement, R8-renamed).
package g5;

import java.util.Objects;

public final class n_2 {
    private n_2() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
