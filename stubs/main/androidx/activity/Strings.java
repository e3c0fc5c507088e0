// Stands in for a string helper that R8 merged into the androidx.activity package of the app:
// the concatenation of a message and a number (Guava's "at index " + i).
package androidx.activity;

public final class Strings {
    private Strings() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
