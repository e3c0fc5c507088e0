/*
 * Marker type with one shared INSTANCE; every Sentinel hashes to 0 and equals any other Sentinel,
 * but never null or an object of another class.
 */
package games.snapshot.bridge;

public final class Sentinel {

    public static final Sentinel INSTANCE = new Sentinel();

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null &&
                Sentinel.class == other.getClass()) {
            return true;
        }
        return false;
    }
}
