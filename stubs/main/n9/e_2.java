// Stand-in for Firebase Remote Config (firebase-config, R8-renamed). There is no Firebase project to
// fetch from here, so a fetch fails, nothing is activated, and every key answers with the static
// default (source 0), which makes the app use the defaults it passes in.
package n9;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class e_2 {
    /** The executor the remote config works on. */
    public final Executor c = Executors.newSingleThreadExecutor();
    /** The fetched and the activated configs. */
    public final o9.e_2 d = new o9.e_2();
    public final o9.e_2 e = new o9.e_2();
    public j_2 settings;

    /** Fetches the config, at most once per interval; with no project to fetch from it fails. */
    public p6.i_2<Void> a(long minimumFetchIntervalSeconds) {
        p6.j_2<Void> source = new p6.j_2<>();
        // Always fails, even within the interval; Remote Config would fetch from its backend or
        // reuse a recent fetch.
        source.setException(new java.io.IOException("Firebase Remote Config: no project to fetch from"));
        return source.a;
    }

    /** The value of the key; with nothing fetched, the static default. */
    public k_2 b(String key) {
        o9.c_2 active = e.current;
        String value = active == null ? null : active.values.get(key);
        return value == null ? new o9.i_2("", 0) : new o9.i_2(value, 2);
    }
}
