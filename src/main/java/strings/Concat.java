/*
 * Static helper that concatenates its arguments with no separator; zero arguments give a
 * zero-length string.
 */
package strings;

/**
 * Joins strings.
 */
public final class Concat {

    private Concat() {
    }

    /** The parts one after another, e.g. of("WhiteKing", "_ada", ".png") is "WhiteKing_ada.png". */
    public static String of(String... parts) {
        return String.join("", parts);
    }
}
