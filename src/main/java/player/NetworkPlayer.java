/*
 * Opponent player of an online match. It keeps the match's gateway, connection, settings and
 * outcome collaborators, reports itself as not human and has no name.
 */
package player;

import app.board2.SettingsHolder;
import com.rensalix.serializable.side.GameSide;
import control.MatchConnection;
import control.OutcomeProvider;
import logging.ClassBinding;
import logging.Injector;
import match.PlayerInfo;

/**
 * The opponent of an online match: its moves arrive through the match connection.
 */
public class NetworkPlayer extends PlayerInfo {

    public final ClassBinding log;

    public final NetworkGateway gateway;

    public final MatchConnection connection;

    public final SettingsHolder settingsHolder;

    public final OutcomeProvider outcomeProvider;

    public NetworkPlayer(Injector injector, NetworkGateway gateway, MatchConnection connection,
                         SettingsHolder settingsHolder, OutcomeProvider outcomeProvider, GameSide side, String id) {
        super(side, id);
        // Gets a logger tagged NetworkPlayer that writes at the injector's shared level.
        this.log = injector.forClass(NetworkPlayer.class);
        this.gateway = gateway;
        this.connection = connection;
        this.settingsHolder = settingsHolder;
        this.outcomeProvider = outcomeProvider;
    }

    @Override
    public String getName() {
        // Returns null, as HumanPlayer does, so callers need another source for a display name.
        return null;
    }

    @Override
    public boolean isHuman() {
        // False marks this side as played from outside the device rather than by local input.
        return false;
    }
}
