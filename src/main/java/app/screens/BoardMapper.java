/*
 * Maps a board's tile dimension to the dimension used for layout sizing.
 */
package app.screens;

import board.geometry.DimensionFraction;

public interface BoardMapper {
    public DimensionFraction transform(DimensionFraction boardDimension);
}
