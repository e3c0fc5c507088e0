/*
 * Constants only; the private constructor means no instance exists.
 */
package app.palette;

/**
 * The opaque ARGB colors that the themes are built from.
 */
public final class Palette {
    /**
     * Every value has 0xff in its top byte, which is the alpha in ARGB packing, so all are opaque;
     * the lower three bytes hold red, green and blue.
     */
    public static final int BASE_LIGHT = 0xfff0d9b5;
    public static final int BASE_HIGHLIGHT = 0xfff7e7cc;
    public static final int BASE_DARK = 0xffb58863;
    public static final int ALT_LIGHT = 0xffdeb887;
    public static final int ALT_HIGHLIGHT = 0xffe8c9a0;
    public static final int ALT_DARK = 0xff8b5a2b;
    public static final int CONTRAST_LIGHT = 0xff3c3c3c;
    public static final int CONTRAST_HIGHLIGHT = 0xff5a5a5a;
    public static final int GRAY = 0xff939393;
    public static final int GRAY_LIGHT = 0xffe4e4e4;
    public static final int ACCENT = 0xff25bfff;
    public static final int SECONDARY_ACCENT = 0xffffb020;
    public static final int MARKER = 0xff4caf50;
    public static final int MARKER_HIGHLIGHT = 0xff81c784;

    private Palette() {
    }
}
