/*
 * Produces a value each time get() is called, chosen by the tag fixed at construction: tag 0
 * treats the source as a Player and returns its current side, and any other tag treats it as a
 * Board and builds a fade-out followed by a delay, both timed from the board's speed setting.
 */
package app.board2;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import board.Board;
import player.Player;
import supplier.ValueSupplier;

/**
 * Supplies a value chosen by the tag: the player's side, or the board's fade-out action.
 */
public final class ActionSupplier implements ValueSupplier {

    public final int tag;

    public final Object source;

    public ActionSupplier(Object source, int tag) {
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final Object get() {
        switch (tag) {
            // The source is cast to the type the tag implies, so a source of the wrong type fails
            // here with ClassCastException.
            case 0 : return ((Player) source).getSide();

            default: {
                final Board activeBoard = (Board) source;
                return Actions.sequence(Actions.fadeOut(activeBoard.config.speed.scale(0.2F)), Actions.delay(activeBoard.config.speed.scale(0.1F)));
            }
        }
    }
}
