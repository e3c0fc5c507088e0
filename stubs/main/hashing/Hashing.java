// Stands in for Guava's collection hash smearing (Hashing.smear) as shaded inside a Google SDK,
// for the ImmutableSet copy of app.consent.
package hashing;

public final class Hashing {
    private Hashing() {
    }

    /** Spreads the bits of a hash code so that its low bits can index a power-of-two table. */
    public static int mix(int hashCode) {
        int h = hashCode * 0x9E3779B9;
        return h ^ (h >>> 16);
    }
}
