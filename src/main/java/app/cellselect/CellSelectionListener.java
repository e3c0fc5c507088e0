/*
 * Callbacks for selecting a cell, clearing the selection, or rejecting an invalid cell.
 */
package app.cellselect;

import com.rensalix.serializable.tile.Coordinate;

public interface CellSelectionListener<COORD extends Coordinate> {
    void clearSelection();

    void onCellSelected(final COORD coordinate);

    void onCellInvalid(final COORD cell);
}
