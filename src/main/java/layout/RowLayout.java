/*
 * Builds scene2d tables in three shapes: rows wrapped by width, a grid with a fixed number of
 * columns, and one bar spread across the width. Each builder adds the actors in order and packs
 * the table before returning it. The other methods answer sizing questions: how many items fit,
 * whether the screen is landscape, and whether the locale reads right to left. Many public names
 * only pass their arguments to create or buildTopBarFromList.
 */
package layout;

import android.text.TextUtils;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lays actors out in rows of a table: as many to a row as fit the width, each row rowHeight high.
 */
public final class RowLayout {
    private static final float SPACING = 10;

    private RowLayout() {
    }

    /**
     * How many items fit along a length.
     */
    public static final class GridFit {
        public final int count;

        public GridFit(int count) {
            this.count = count;
        }
    }

    public static Table create(float width, float rowHeight, List<? extends Actor> actors) {
        Table table = new Table();
        float used = 0;
        for (Actor actor : actors) {
            // The spacing is counted in each width because the cell pads half of it on either
            // side. For example, width 300 with actors 100 wide gives 110 each, so the third would
            // reach 330 and starts a new row.
            float actorWidth = prefWidth(actor) + SPACING;
            // A row is closed once the next actor no longer fits; an actor wider than the whole
            // width still gets a row of its own.
            if (used > 0 && used + actorWidth > width) {
                table.row();
                used = 0;
            }
            table.add(actor).height(rowHeight).pad(SPACING / 2);
            used += actorWidth;
        }
        table.pack();
        return table;
    }

    /**
     * Same as create, as are the five methods below; the varargs ones wrap their array in a list
     * first.
     */
    public static Table layoutRow(float width, float rowHeight, List<? extends Actor> actors) {
        return create(width, rowHeight, actors);
    }

    public static Table createTable(float width, float rowHeight, List<? extends Actor> actors) {
        return create(width, rowHeight, actors);
    }

    public static Table wrap(float width, float rowHeight, List<? extends Actor> actors) {
        return create(width, rowHeight, actors);
    }

    public static Table createRow(float width, float rowHeight, Actor... actors) {
        return create(width, rowHeight, Arrays.asList(actors));
    }

    public static Table build(float width, float rowHeight, Actor... actors) {
        return create(width, rowHeight, Arrays.asList(actors));
    }

    public static Table buildRow(float width, float rowHeight, Actor... actors) {
        return create(width, rowHeight, Arrays.asList(actors));
    }

    /**
     * A grid of square cells with a fixed number of columns; the cells shrink below size when the
     * columns would not fit the width.
     */
    public static Table createRow(float width, int columns, float size, List<? extends Actor> actors) {
        Table table = new Table();
        // Columns below 1 count as 1 here, so there is no division by zero. For example, width
        // 400, 4 columns and size 120 give cells of 400 / 4 - 10 = 90.
        float cellSize = Math.min(size, width / Math.max(1, columns) - SPACING);
        int column = 0;
        for (Actor actor : actors) {
            // This is checked before each add, so a row is closed only when another actor follows.
            if (column == columns) {
                table.row();
                column = 0;
            }
            table.add(actor).size(cellSize).pad(SPACING / 2);
            column++;
        }
        table.pack();
        return table;
    }

    /**
     * One row across the whole width, each actor in an itemSize square, spread evenly.
     */
    public static Table buildTopBar(float width, float itemSize, Actor... actors) {
        return buildTopBarFromList(width, itemSize, Arrays.asList(actors));
    }

    public static Table buildTopBarFromList(float width, float itemSize, List<? extends Actor> actors) {
        Table table = new Table();
        for (Actor actor : actors) {
            table.add(actor).size(itemSize).expandX();
        }
        table.pack();
        // The table is never narrower than its items; layout then lets expandX share the spare
        // width among the cells.
        table.setWidth(Math.max(width, table.getWidth()));
        table.layout();
        return table;
    }

    /**
     * How many items of itemSize, gap apart, fit in available; at least one.
     */
    public static GridFit fit(float available, int itemSize, int gap) {
        // n items take n * itemSize + (n - 1) * gap. So 330 available with size 100 and gap 15
        // fits 345 / 115 = 3, and the max keeps one when none fit.
        return new GridFit(Math.max(1, (int) ((available + gap) / (itemSize + gap))));
    }

    /**
     * Whether the screen is wider than high, so that side panels go beside the board.
     */
    public static boolean isWideLayout() {
        // A square screen counts as not wide.
        return Gdx.graphics.getWidth() > Gdx.graphics.getHeight();
    }

    public static boolean isWideScreen() {
        return isWideLayout();
    }

    /**
     * Whether the device's language is written right to left.
     */
    public static boolean isRtl() {
        // Needs Android's TextUtils and reads the default locale on each call.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    private static float prefWidth(Actor actor) {
        // Layout widgets report their preferred width, and other actors report their current
        // width.
        return actor instanceof Layout ? ((Layout) actor).getPrefWidth() : actor.getWidth();
    }
}
