// Stand-in for the feature flags of Google Play services measurement (play-services-measurement,
// renamed). With no Google service to fetch them from, every flag keeps its default: off.
package measurement;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    /** The flag values now in force. */
    public final Values values = new Values(false);

    public Values current() {
        return values;
    }

    /** A set of flag values. */
    public static final class Values {
        public final boolean value;

        public Values(boolean value) {
            this.value = value;
        }

        public Object value() {
            return value;
        }
    }
}
