/*
 * Interpolator offsets these by zero, half and the whole size.
 */
package align;

/**
 * Where on one axis a size is anchored: its start, its middle or its end.
 */
public enum Curve {
    LEADING,
    MID,
    TRAILING
}
