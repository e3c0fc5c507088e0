/*
 * Immutable triple of packed int colours; FadeDialog.applyLayout reads background and accent but
 * not frame.
 */
package app.style;

/**
 * Three ARGB colors of a board layout: background, frame and accent.
 */
public final class ColorSet {
    public final int background;

    public final int frame;

    public final int accent;

    public ColorSet(int background, int frame, int accent) {
        this.background = background;
        this.frame = frame;
        this.accent = accent;
    }
}
