/*
 * Touch handler that calls the board controller's setFlag with the touched Coordinate, the stored
 * row, flag == 1 and a constant false, and ignores the point argument.
 */
package app.game.input;

import com.rensalix.serializable.tile.Coordinate;

import handlers.TouchHandler;

public final class CoordinateFlagAction implements TouchHandler {
    public final BoardScreen game;
    public final int row;
    public final int flag;

    @Override
    public final void accept(Object coordinate, Object point) {
        BoardScreen game = this.game;
        int row = this.row;
        int flag = this.flag;
        game.context.boardState.setFlag((Coordinate) coordinate, row, flag == 1, false);
    }

    public CoordinateFlagAction(BoardScreen game, int row, int flag) {
        this.game = game;
        this.row = row;
        this.flag = flag;
    }
}
