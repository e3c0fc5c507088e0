/*
 * Holds the collaborators of one game as final fields, so they can be passed around as a single
 * object: the settings holder, player slot, clock Ref, game engine, starter, turn controller and
 * move source.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import clock.Session;
import engine.Game;
import pieces.PieceType;
import ref.Ref;

public class GameBundle<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    public final SettingsHolder context;

    public final PlayerSlot<TYPE, COORD, DIM, MOVE> playerSlot;

    /**
     * This is a Ref to the clock Session, not the session itself, so readers get whichever session
     * was set into it last.
     */
    public final Ref<Session> eventBus;

    public final Game<TYPE, COORD, DIM, MOVE> history;

    public final GameStarter<MOVE> starter;

    public final TurnController<TYPE, COORD, DIM, MOVE> session;

    public final MoveSource<MOVE> moveSource;

    /**
     * The controller parameter is stored as history, and the TurnController is stored as session.
     */
    public GameBundle(SettingsHolder context, PlayerSlot<TYPE, COORD, DIM, MOVE> playerSlot, Ref<Session> eventBus, Game<TYPE, COORD, DIM, MOVE> controller, GameStarter<MOVE> starter, TurnController<TYPE, COORD, DIM, MOVE> session, MoveSource<MOVE> moveSource) {
        this.context = context;
        this.history = controller;
        this.playerSlot = playerSlot;
        this.eventBus = eventBus;
        this.starter = starter;
        this.session = session;
        this.moveSource = moveSource;
    }
}
