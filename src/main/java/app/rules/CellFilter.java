/*
 * Interface for testing whether a coordinate is enabled and choosing a cell from a coordinate and
 * direction.
 */
package app.rules;

import board.geometry.Direction;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

public interface CellFilter<C extends Coordinate> {
    boolean isEnabled(C coord);

    Cell pickCell(C coord, Direction dir);
}
