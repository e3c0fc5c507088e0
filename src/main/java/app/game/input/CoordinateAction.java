/*
 * Touch handler that forwards a touched Coordinate and Point to the board controller held in the
 * game context. Mode 0 calls onTap and any other mode calls onRelease. Both branches pass flag ==
 * 1 as the third argument, so one class covers press and release for either flag setting.
 */
package app.game.input;

import com.rensalix.serializable.tile.Coordinate;

import handlers.TouchHandler;
import layout.Point;
import control.BoardController;

public final class CoordinateAction implements TouchHandler {
    public final int mode;
    public final BoardScreen game;
    public final int flag;

    public CoordinateAction(BoardScreen game, int flag, int mode) {
        this.mode = mode;
        this.game = game;
        this.flag = flag;
    }

    @Override
    public final void accept(Object coordinate, Object point) {
        switch (mode) {
            case 0: {
                BoardScreen game = this.game;
                int flag = this.flag;
                // Both arguments arrive untyped and are cast here, so anything other than a
                // Coordinate and a Point throws ClassCastException.
                Coordinate tile = (Coordinate) coordinate;
                Point tapPoint = (Point) point;
                BoardController boardState = game.context.boardState;
                // Example: a flag of 1 gives true, and a flag of 0 or 2 gives false.
                boolean flagSet = true;
                if (flag != 1) {
                    flagSet = false;
                }
                boardState.onTap(tile, tapPoint, flagSet);
                return;
            }
            default: {
                BoardScreen game = this.game;
                int flag = this.flag;
                Coordinate tile = (Coordinate) coordinate;
                Point tapPoint = (Point) point;
                BoardController boardState = game.context.boardState;
                boolean flagSet = true;
                if (flag != 1) {
                    flagSet = false;
                }
                boardState.onRelease(tile, tapPoint, flagSet);
                return;
            }
        }
    }
}
