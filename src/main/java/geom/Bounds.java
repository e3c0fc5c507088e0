/*
 * An immutable pair of width and height, fixed at construction and in the caller's units; toString
 * prints both.
 */
package geom;

/**
 * A two-dimensional size.
 */
public final class Bounds {
    public final float width;

    public final float height;

    public Bounds(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "Bounds(width=" + width + ", height=" + height + ")";
    }
}
