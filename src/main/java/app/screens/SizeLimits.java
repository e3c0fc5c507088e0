/*
 * Stores the board padding, and fixes maxWidth at Integer.MAX_VALUE so that it never limits the
 * board width.
 */
package app.screens;

public final class SizeLimits {
    public final int padding;
    public final int maxWidth;

    public SizeLimits(int padding) {
        this.padding = padding;
        this.maxWidth = Integer.MAX_VALUE;
    }
}
