/*
 * Callback and touch handler for a BoardScreen. The one-argument accept treats its value as
 * SnapshotData and loads snapshot.bytes through loadGameData with a null second argument. The
 * two-argument accept passes the touched Coordinate to previewView.handleTap and ignores the
 * point.
 */
package app.game.input;

import com.rensalix.serializable.tile.Coordinate;

import java.util.Objects;

import app.games.SnapshotData;
import handlers.TouchHandler;
import callback.Callback;

public final class GameListener implements Callback, TouchHandler {
    public final BoardScreen game;

    public GameListener(BoardScreen game) {
        this.game = game;
    }

    @Override
    public void accept(Object value) {
        BoardScreen game = this.game;
        SnapshotData snapshot = (SnapshotData) value;
        Objects.requireNonNull(game);
        game.loadGameData(snapshot.bytes, null);
    }

    @Override
    public void accept(Object coord, Object point) {
        BoardScreen game = this.game;
        Coordinate coordinate = (Coordinate) coord;
        game.previewView.handleTap(coordinate);
    }
}
