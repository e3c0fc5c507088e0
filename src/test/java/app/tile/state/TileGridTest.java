/*
 * Checks that two separately built 8 by 8 tile grids, both filled with the value 3, compare equal
 * and give equal hash codes, as the equals and hashCode contract requires.
 */
package app.tile.state;

import static org.junit.Assert.assertEquals;

import com.rensalix.serializable.tile.Dimension;

import org.junit.Test;

public class TileGridTest {

    @Test
    public void equalGridsHaveEqualHashes() {
        TileGrid a = new TileGrid(Dimension.of(8, 8));
        TileGrid b = new TileGrid(Dimension.of(8, 8));
        a.fill(3);
        b.fill(3);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }
}
