/*
 * Plays a growing, fading circle over one cell of a board and reports back once it has finished.
 */
package board;

import app.ui.CircleActor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rensalix.serializable.tile.Cell;
import geom.Bounds;
import layout.Point;

/**
 * A ring of colour that grows from the centre of a cell and fades: from startScale to endScale of
 * the cell's width, over duration seconds; unless kept, the circle goes when it has faded.
 */
public final class RippleEffect {

    public final Board<?> board;

    public final Cell cell;

    public final Color color;

    public final double startScale;

    public final double endScale;

    public final double duration;

    public final boolean keep;

    public RippleEffect(Board<?> board, Cell cell, Color color, double startScale, double endScale,
                        double duration, boolean keep) {
        this.board = board;
        this.cell = cell;
        this.color = color;
        this.startScale = startScale;
        this.endScale = endScale;
        this.duration = duration;
        this.keep = keep;
    }

    public void play(Board<?> target, Runnable onComplete) {
        final Bounds cellSize = target.getLayoutSize();
        // The cell is first mapped through the board config's cells, then the circle is placed on
        // that cell's centre: a cell at (100, 200) of size 50 by 50 gives (125, 225).
        final Point position = target.getCellPosition(target.config.cells.mapCell(cell));
        final CircleActor circle = new CircleActor(cellSize.width);
        circle.setTouchable(Touchable.disabled);
        circle.setColor(color);
        circle.setPosition(position.x + cellSize.width / 2, position.y + cellSize.height / 2);
        circle.setScale((float) startScale);
        target.addActor(circle);
        // Growth and fade run together over the speed-scaled time, so 0.4 s at factor 0.5 gives
        // 0.2 s; a kept circle stays on the board at zero alpha, and onComplete runs in either
        // case.
        final float seconds = target.config.speed.scale((float) duration);
        circle.addAction(Actions.sequence(
            Actions.parallel(Actions.scaleTo((float) endScale, (float) endScale, seconds), Actions.fadeOut(seconds)),
            Actions.run(() -> {
                if (!keep) {
                    circle.remove();
                }
                onComplete.run();
            })));
    }
}
