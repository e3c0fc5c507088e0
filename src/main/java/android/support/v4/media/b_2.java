/*
 * Returns a new StringBuilder that starts with the text; a null text throws.
 */
package android.support.v4.media;

/**
 * A string outline that R8 moved here.
 */
public final class b_2 {

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
