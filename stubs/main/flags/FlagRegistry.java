// Stand-in for the phenotype flag registry of Google Play services measurement
// (play-services-measurement, renamed). With no Google service here it holds no flags.
package flags;

public final class FlagRegistry {
}
