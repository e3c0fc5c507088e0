/*
 * Four immutable margins, one for each edge and fixed at construction. toString lists them in the
 * same top, bottom, left, right order that the constructor takes them.
 */
package geom;

/**
 * The world margins around the screens (safe insets scaled to world units).
 */
public final class Margins {
    public final float top;
    public final float bottom;
    public final float left;
    public final float right;

    public Margins(float top, float bottom, float left, float right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public String toString() {
        return "Margins(top " + top + ", bottom " + bottom + ", left " + left + ", right " + right + ")";
    }
}
