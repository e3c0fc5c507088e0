/*
 * Touch handler that turns a stored swipe delta into one board move. The axis with the larger
 * absolute delta wins and its sign picks the direction. The touch arguments are ignored.
 */
package app.game.input;

import java.util.Objects;

import board.geometry.Direction;
import handlers.TouchHandler;

public final class SwipeDirectionAction implements TouchHandler {
    public final BoardScreen game;
    public final float deltaX;
    public final float deltaY;

    @Override
    public final void accept(Object coordinate, Object point) {
        BoardScreen game = this.game;
        float deltaX = this.deltaX;
        float deltaY = this.deltaY;
        Objects.requireNonNull(game);
        // Ties go to the vertical axis. Example: deltaX 3 and deltaY -3 give UP, and deltaX 0 and
        // deltaY 0 also give UP, because 0 is not greater than 0.
        if (Math.abs(deltaX) > Math.abs(deltaY)) {
            if (deltaX > 0.0f) {
                game.context.boardState.move(Direction.RIGHT);
            } else {
                game.context.boardState.move(Direction.LEFT);
            }
        } else if (deltaY > 0.0f) {
            game.context.boardState.move(Direction.DOWN);
        } else {
            game.context.boardState.move(Direction.UP);
        }
    }

    public SwipeDirectionAction(BoardScreen game, float deltaX, float deltaY) {
        this.game = game;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }
}
