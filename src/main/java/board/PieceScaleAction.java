/*
 * Builds a timed scale action for a piece's image, with the target scale read from a supplier.
 */
package board;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import actions.ActorAction;

import java.util.function.DoubleSupplier;

/**
 * Supplies the action that scales a piece's image about its centre.
 */
public final class PieceScaleAction extends ActorAction {

    public final Board<?> board;

    public final PieceScaleStep piece;

    public final DoubleSupplier scale;

    public final float duration;

    public PieceScaleAction(Board<?> board, PieceScaleStep piece, DoubleSupplier scale, float duration) {
        super("PieceScaleAction");
        this.board = board;
        this.piece = piece;
        this.scale = scale;
        this.duration = duration;
    }

    @Override
    public Object get() {
        // Called first only for its effect: for kind 0 it centres the image's origin, so the
        // scaling happens in place; its result is not used here.
        piece.get();
        // The same value is used for both axes; 1.2 with duration 0.25 and factor 1 gives
        // scaleTo(1.2, 1.2, 0.25).
        final float value = (float) scale.getAsDouble();
        return Actions.scaleTo(value, value, board.config.speed.scale(duration));
    }
}
