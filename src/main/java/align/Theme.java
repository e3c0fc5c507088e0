/*
 * Pairs a horizontal and a vertical Curve. Every named factory returns the same shared instance,
 * anchored LEADING on both axes, so no factory result differs from another.
 */
package align;

/**
 * A horizontal and a vertical alignment, handed to an {@link Interpolator} per axis.
 */
public final class Theme {
    /**
     * One instance serves all factories; its fields are final, so no caller can change it for the
     * others.
     */
    private static final Theme START = new Theme(Curve.LEADING, Curve.LEADING);

    public final Curve horizontal;

    public final Curve vertical;

    public Theme(Curve horizontal, Curve vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static Theme childAlignment() {
        return START;
    }

    public static Theme parentAlignment() {
        return START;
    }

    public static Theme small() {
        return START;
    }

    public static Theme large() {
        return START;
    }

    public static Theme primary() {
        return START;
    }

    public static Theme secondary() {
        return START;
    }

    public static Theme forChild() {
        return START;
    }

    public static Theme forParent() {
        return START;
    }

    public static Theme dialog() {
        return START;
    }

    public static Theme fill() {
        return START;
    }
}
