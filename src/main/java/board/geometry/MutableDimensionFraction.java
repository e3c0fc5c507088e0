/*
 * Mutable counterpart of DimensionFraction; both fields start at zero.
 */
package board.geometry;

public final class MutableDimensionFraction {
    public float numberOfRows;
    public float numberOfColumns;
}
