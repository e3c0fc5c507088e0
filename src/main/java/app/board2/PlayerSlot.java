package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import engine.Game;
import pieces.PieceType;
import player.Player;

/**
 * Player view of the current game; name, id and human flag are read from the current session on
 * every call, so they follow session changes.
 */
public class PlayerSlot<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Player, match.Session, settings.HintSettings {
    public final SettingsHolder context;
    public final Game<TYPE, COORD, DIM, MOVE> controller;

    /** The piece type last picked in the piece chooser. */
    public Object selection;

    public PlayerSlot(SettingsHolder context, Game<TYPE, COORD, DIM, MOVE> controller) {
        this.context = context;
        this.controller = controller;
    }

    @Override
    public GameSide getSide() {
        return controller.getSide();
    }

    @Override
    public String getName() {
        return context.getCurrent().label;
    }

    @Override
    public boolean isHuman() {
        // Asks the session settings whether this side is human, using the side reported by the
        // game.
        return context.getCurrent().settings.isHuman(getSide());
    }

    @Override
    public String getId() {
        return context.getCurrent().gameId;
    }

    /** A move must carry the label of the current request. */
    @Override
    public String getTurnId() {
        return getName();
    }

    @Override
    public String getGameId() {
        return getId();
    }

    /** The board takes moves, and shows hints, only while a person is to move. */
    @Override
    public boolean isActive() {
        return isHuman();
    }

    @Override
    public boolean isEnabled() {
        return isHuman();
    }
}
