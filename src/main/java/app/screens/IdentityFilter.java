/*
 * A board mapper that returns each coordinate unchanged, as the same object it received.
 */
package app.screens;

import board.geometry.DimensionFraction;

public class IdentityFilter implements BoardMapper {

    @Override
    public DimensionFraction transform(DimensionFraction coord) {
        return coord;
    }
}
