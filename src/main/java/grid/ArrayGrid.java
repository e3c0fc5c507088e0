/*
 * Adds nothing to ArrayBoard; the constructor only passes its arguments on.
 */
package grid;

import com.rensalix.serializable.tile.Dimension;

import entity.Identified;

/**
 * The board editor's name for an {@link ArrayBoard}.
 */
public class ArrayGrid<T extends Identified> extends ArrayBoard<T> {

    public ArrayGrid(Identified.Factory<T> factory, Dimension dimension) {
        super(factory, dimension);
    }
}
