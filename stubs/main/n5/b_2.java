// Stand-in for the Drive scope holder of Google Play services (play-services-drive, R8-renamed): the
// app-folder scope saved games are kept in.
package n5;

import com.google.android.gms.common.api.Scope;

public final class b_2 {
    public static final Scope a = new Scope("https://www.googleapis.com/auth/drive.appdata");

    private b_2() {
    }
}
