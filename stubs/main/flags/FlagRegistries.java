// Stand-in for the holder of the default phenotype flag registry of Google Play services
// measurement (play-services-measurement, renamed).
package flags;

public final class FlagRegistries {
    public static final FlagRegistry DEFAULT = new FlagRegistry();

    private FlagRegistries() {
    }
}
