/*
 * Immutable holder of one float scale, with no check on its range.
 */
package app.scale;

/**
 * A scale, fixed at construction; 1 leaves sizes as they are.
 */
public final class ScaleFactor {
    public final float scale;

    public ScaleFactor(float scale) {
        this.scale = scale;
    }
}
