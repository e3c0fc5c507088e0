/*
 * Computes positions on one axis. centered, value, compute and interpolate all give the centred
 * position, and fromEnd is turned into a start margin. offset turns each Curve into a distance
 * from the start edge, which converts between edge-based and anchor-based positions.
 */
package align;

/**
 * Places a child of childSize inside a parent of parentSize along one axis. A position is first
 * worked out from the parent's start edge to the child's start edge, then moved so that it is
 * measured from the parent's anchor to the child's anchor.
 */
public final class Interpolator {
    public final float childSize;

    public final Curve childAlign;

    public final float parentSize;

    public final Curve parentAlign;

    public Interpolator(float childSize, Curve childAlign, float parentSize, Curve parentAlign) {
        this.childSize = childSize;
        this.childAlign = childAlign;
        this.parentSize = parentSize;
        this.parentAlign = parentAlign;
    }

    /**
     * The child centred in the parent.
     */
    public float centered() {
        return fromStart(parentSize / 2 - childSize / 2);
    }

    public float value() {
        return centered();
    }

    public float compute() {
        return centered();
    }

    public float interpolate() {
        return centered();
    }

    /**
     * The child margin away from the parent's start edge.
     */
    public float fromStart(float margin) {
        // Example: parent 100 MID, child 20 MID. centered passes 40, and 40 - 50 + 10 = 0, so the
        // two middles coincide. With both LEADING the result stays 40.
        return margin - offset(parentAlign, parentSize) + offset(childAlign, childSize);
    }

    /**
     * The child margin away from the parent's end edge.
     */
    public float fromEnd(float margin) {
        // The start margin is what is left after the child and the end margin: parent 100, child
        // 20 and margin 5 give 75.
        return fromStart(parentSize - childSize - margin);
    }

    private static float offset(Curve curve, float size) {
        // LEADING, and also a null curve, fall through to 0.
        if (curve == Curve.MID) {
            return size / 2;
        } else if (curve == Curve.TRAILING) {
            return size;
        }
        return 0;
    }
}
