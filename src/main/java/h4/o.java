/*
 * Kind 10 casts the owner to a BoardScreen and selects the touched cell in its board state. Other
 * kinds ignore the touch, and the point is never used.
 */
package h4;

import app.game.input.BoardScreen;
import handlers.TouchHandler;

/**
 * R8-merged touch handler. Kind 10: a long press on a board cell selects it as a long press.
 */
public final class o implements TouchHandler {
    public final Object owner;
    public final int kind;

    public o(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object cell, Object point) {
        switch (kind) {
            case 10:
                ((BoardScreen) owner).context.boardState.select((com.rensalix.serializable.tile.Coordinate) cell, 0, true,
                        false);
                return;
        }
    }
}
