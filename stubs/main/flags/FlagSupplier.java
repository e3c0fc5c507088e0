// Stand-in for the flag supplier of Google Play services measurement (play-services-measurement,
// renamed): supplies the current value of one feature flag.
package flags;

public interface FlagSupplier {
    Object supply();
}
