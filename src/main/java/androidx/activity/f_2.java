/*
 * Small string joins: a and b return finished strings, and c returns a builder for further
 * appends.
 */
package androidx.activity;

/**
 * String outlines that R8 merged into one class.
 */
public final class f_2 {

    public static String a(String first, String second) {
        return first + second;
    }

    /**
     * Appends after whatever the builder already holds, so b(new StringBuilder("x"), "y", "z")
     * returns "xyz".
     */
    public static String b(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder c(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }
}
