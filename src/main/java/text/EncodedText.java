/*
 * Identity pass-through: decode returns its argument unchanged, null included.
 */
package text;

/**
 * The code passes some ids through here; nothing is decoded, the input is handed on unchanged.
 */
public final class EncodedText {
    private EncodedText() {
    }

    public static String decode(String s) {
        return s;
    }
}
