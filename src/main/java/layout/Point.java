/*
 * An immutable pair of x and y, fixed at construction; toString prints both.
 */
package layout;

/**
 * A position in a parent's coordinates.
 */
public final class Point {
    public final float x;

    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Point(x=" + x + ", y=" + y + ")";
    }
}
