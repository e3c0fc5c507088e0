/*
 * Holds the pieces a board screen needs: a move-source provider, the player slot board, the game
 * event dispatcher and a visibility object. All four fields are final and set once.
 * ComponentProvider's id 0 branch builds it, resolving every dependency except the move source.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.event.EventDispatcher;
import app.event.GameEvent;



import pieces.PieceType;

import pieceview.Visibility;

public class BoardComponents<TYPE extends PieceType, MOVE extends PieceMove> {

    public BoardComponents(javax.inject.Provider<MoveSource<MOVE>> moveProvider,
                           PlayerSlot<TYPE, Cell, Dimension, MOVE> board,
                           EventDispatcher<GameEvent> settingsProvider,
                           Visibility clockSource) {

        this.moveProvider = moveProvider;
        this.board = board;
        this.settingsProvider = settingsProvider;
        this.clockSource = clockSource;
    }

    public final Visibility clockSource;
    /**
     * Kept as a provider rather than a resolved MoveSource, so a holder can fetch one on demand.
     */
    public final javax.inject.Provider<MoveSource<MOVE>> moveProvider;
    public final EventDispatcher<GameEvent> settingsProvider;
    public final PlayerSlot<TYPE, Cell, Dimension, MOVE> board;
}
