/*
 * Tests RowLayout.fit, which counts how many fixed-width items with gaps fit in a width. Also
 * tests RowLayout.create, which lays actors out in a Table and starts a new row when the next
 * actor would not fit.
 */
package layout;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The wrapping that the menus and the save/load grid rest on.
 */
public class RowLayoutTest {

    @BeforeClass
    public static void setUpGdx() {
        // Table's cell defaults are read through Gdx.files.
        Gdx.files = new HeadlessFiles();
    }

    @Test
    public void fitCountsWholeItemsWithGapsAndAtLeastOne() {
        // SaveLoadScreen's slots: 380 wide, 30 apart.
        assertEquals(2, RowLayout.fit(790, 380, 30).count);
        // Two items need 380 + 30 + 380 = 790, so 789 is one short and only one fits.
        assertEquals(1, RowLayout.fit(789, 380, 30).count);
        // Even a width below a single item gives 1, never 0.
        assertEquals(1, RowLayout.fit(100, 380, 30).count);
    }

    @Test
    public void actorsWrapToANewRowWhenTheWidthIsFull() {
        Actor[] actors = new Actor[5];
        for (int i = 0; i < actors.length; i++) {
            actors[i] = new Actor();
            actors[i].setSize(140, 50);
        }
        // Each actor takes 140 plus 10 spacing, so three fit in 450 and the other two wrap.
        Table table = RowLayout.create(450, 150, Arrays.asList(actors));
        assertEquals(2, table.getRows());
        assertEquals(3, table.getColumns());
        // Actors 3 and 4 share the second row, so their y values are equal.
        assertEquals(actors[3].getY(), actors[4].getY(), 0f);
        // Scene2d's y grows upward, so the second row sits 160 below the first.
        assertEquals(actors[0].getY() - 160, actors[3].getY(), 0f);
    }
}
