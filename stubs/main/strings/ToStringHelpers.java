// Stands in for Guava's MoreObjects.toStringHelper and its ToStringHelper, inlined into the app
// under a renamed package.
package strings;

public final class ToStringHelpers {

    private ToStringHelpers() {
    }

    public static Helper create(Object self) {
        return new Helper(self.getClass().getSimpleName());
    }

    /**
     * Builds "ClassName{name=value, name=value}".
     */
    public static final class Helper {
        private final StringBuilder builder;
        private String separator = "";

        Helper(String className) {
            this.builder = new StringBuilder(className).append('{');
        }

        public Helper add(String name, Object value) {
            builder.append(separator).append(name).append('=').append(value);
            separator = ", ";
            return this;
        }

        @Override
        public String toString() {
            return builder.toString() + '}';
        }
    }
}
