// Stands in for Guava's MoreObjects.ToStringHelper, inlined into the app under a renamed package.
package app.text;

/**
 * Builds "ClassName{name=value, name=value}".
 */
public final class ToStringHelper {
    private final StringBuilder builder;
    private String separator = "";

    private ToStringHelper(String className) {
        this.builder = new StringBuilder(className).append('{');
    }

    public static ToStringHelper of(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }

    public ToStringHelper add(String name, Object value) {
        builder.append(separator).append(name).append('=').append(value);
        separator = ", ";
        return this;
    }

    @Override
    public String toString() {
        return builder.toString() + '}';
    }
}
