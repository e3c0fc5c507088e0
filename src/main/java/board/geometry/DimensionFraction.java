/*
 * Immutable pair of float row and column counts, so fractional sizes can be held; the values are
 * fixed at construction, and toString prints both fields.
 */
package board.geometry;

public final class DimensionFraction {
    public final float numberOfRows;
    public final float numberOfColumns;

    public DimensionFraction(float numberOfRows, float numberOfColumns) {
        this.numberOfRows = numberOfRows;
        this.numberOfColumns = numberOfColumns;
    }


    @Override
    public String toString() {
        return "DimensionFraction{" +
                "numberOfRows=" + numberOfRows +
                ", numberOfColumns=" + numberOfColumns +
                '}';
    }
}
