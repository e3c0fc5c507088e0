// Stand-in for the Firebase Remote Config settings (firebase-config, R8-renamed).
package n9;

public final class j_2 {
    public final long fetchTimeoutSeconds;
    public final long minimumFetchIntervalSeconds;

    public j_2(b_2 builder, Object unused) {
        this.fetchTimeoutSeconds = builder.fetchTimeoutSeconds;
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    /**
     * Any value, even a negative one, is kept here, whereas the library's builder setter throws on
     * a negative fetch timeout.
     */
    public static final class b_2 {
        public long fetchTimeoutSeconds = 60;
        public long minimumFetchIntervalSeconds = 43200;
    }
}
