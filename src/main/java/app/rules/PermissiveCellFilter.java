/*
 * Accepts every coordinate and never chooses a cell: isEnabled always returns true and pickCell
 * always returns null.
 */
package app.rules;

import board.geometry.Direction;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

public class PermissiveCellFilter<C extends Coordinate> implements CellFilter<C> {
    @Override
    public boolean isEnabled(C coord) {
        return true;
    }

    @Override
    public Cell pickCell(C coord, Direction dir) {
        return null;
    }
}
