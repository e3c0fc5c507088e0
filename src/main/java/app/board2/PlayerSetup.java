/*
 * Answers questions about the two players of the current session and creates player objects. Each
 * query reads the current GameSession2 from the shared SettingsHolder at call time, so answers
 * follow whichever session is current. Names come from the saved match's participant list.
 * Difficulty and score come from the session settings and the score stores. createPlayer builds a
 * human, computer or network player according to the type configured for a side.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import ai.MoveChooser;
import ai.MoveChooserFactory;
import app.games.GameService;
import control.MatchConnection;
import control.OutcomeProvider;
import control.SideProvider;
import logging.Injector;
import network.NetworkRatings;
import players.PlayerFactory;
import player.HumanPlayer;
import player.NetworkGateway;
import player.NetworkPlayer;
import player.NetworkPlayerFactory;
import player.Participant;
import player.Player;
import players.PlayerType;
import match.PlayerInfo;
import scores.Leaderboard;

import java.util.List;

public class PlayerSetup<MOVE extends PieceMove> {
    public final SettingsHolder session;
    public final MoveChooserFactory<MOVE> aiStrategyFactory;
    public final NetworkPlayerFactory networkPlayerFactory;
    public final PlayerFactory computerPlayerFactory;
    public final SideProvider localSide;
    public final GameService scoreStore;
    public final NetworkRatings networkScores;

    public PlayerSetup(SettingsHolder session, MoveChooserFactory<MOVE> aiStrategyFactory, NetworkPlayerFactory networkPlayerFactory, PlayerFactory computerPlayerFactory, SideProvider localSide, GameService scoreStore, NetworkRatings networkScores) {
        this.session = session;
        this.aiStrategyFactory = aiStrategyFactory;
        this.networkPlayerFactory = networkPlayerFactory;
        this.computerPlayerFactory = computerPlayerFactory;
        this.localSide = localSide;
        this.scoreStore = scoreStore;
        this.networkScores = networkScores;
    }

    /**
     * The local side decides: FIRST gives firstPlayer, and any other side gives secondPlayer.
     */
    public Player getCurrentPlayer() {
        GameSession2 current = this.session.getCurrent();
        return this.localSide.getSide() == GameSide.FIRST
                ? current.firstPlayer
                : current.secondPlayer;
    }

    /**
     * Without saved state there is no name; otherwise this is the first participant's name, or
     * null when the list is empty.
     */
    public String getFirstPlayerName() {
        GameSession2 current = this.session.getCurrent();
        if (!current.hasSavedState()) {
            return null;
        }
        List<Participant> players = current.savedState.participants;
        return players.size() >= 1 ? players.get(0).name : null;
    }

    /**
     * This is the second participant's name, or the literal "+1" when fewer than two participants
     * are listed; it is still null without saved state.
     */
    public String getSecondPlayerName() {
        GameSession2 current = this.session.getCurrent();
        if (!current.hasSavedState()) {
            return null;
        }
        List<Participant> players = current.savedState.participants;
        return players.size() >= 2 ? players.get(1).name : "+1";
    }

    /**
     * A side that is not AI gives null; an AI side gets the single difficulty from the settings,
     * shared by any AI side.
     */
    public AIDifficulty getDifficulty(GameSide side) {
        GameSession2 current = this.session.getCurrent();
        return current.settings.isAI(side)
                ? current.settings.getDifficulty()
                : null;
    }

    /**
     * In one-player games the human side shows its VS_AI leaderboard score, narrowed from long to
     * int, and the computer side shows null. Network games take the side's rating from
     * networkScores, and every other game type has no score.
     */
    public Integer getScore(GameSide side) {
        GameSession2 current = this.session.getCurrent();
        switch (current.settings.getType()) {
            case ONE_PLAYER:
                return current.settings.isHuman(side)
                        ? (int) this.scoreStore.getScore(Leaderboard.VS_AI)
                        : null;
            case NETWORK:
                return this.networkScores.getRating(side);
            default:
                return null;
        }
    }

    /**
     * The settings' player type for the side picks the kind of player. A computer player gets a
     * MoveChooser built for the settings' difficulty, and the result of computerPlayerFactory is
     * cast to PlayerInfo.
     */
    public PlayerInfo createPlayer(TwoPlayerBoardGameSettings settings, String playerId, GameSide side) {
        PlayerType playerType = settings.getPlayerTypeForSide(side);
        if (playerType == PlayerType.HUMAN) {
            return new HumanPlayer(side, playerId);
        } else if (playerType == PlayerType.COMPUTER) {
            MoveChooser<MOVE> strategy = this.aiStrategyFactory.create(settings.getDifficulty());
            return (PlayerInfo) this.computerPlayerFactory.create(side, playerId, strategy);
        } else if (playerType == PlayerType.NETWORK) {
            // Every dependency of the network player is checked before use.
            NetworkPlayerFactory factory = this.networkPlayerFactory;
            // The values fetched from the factory's providers go to checkNotNull with position
            // numbers 1 to 5, and the side with 6, in the order the NetworkPlayer constructor
            // takes them along with playerId.
            Injector injector = factory.injectorProvider.get();
            NetworkPlayerFactory.checkNotNull(injector, 1);
            NetworkGateway gateway = factory.gatewayProvider.get();
            NetworkPlayerFactory.checkNotNull(gateway, 2);
            MatchConnection connection = factory.connectionProvider.get();
            NetworkPlayerFactory.checkNotNull(connection, 3);
            SettingsHolder settingsHolder = factory.settingsHolderProvider.get();
            NetworkPlayerFactory.checkNotNull(settingsHolder, 4);
            OutcomeProvider outcomeProvider = factory.outcomeProvider.get();
            NetworkPlayerFactory.checkNotNull(outcomeProvider, 5);
            NetworkPlayerFactory.checkNotNull(side, 6);
            return new NetworkPlayer(injector, gateway, connection, settingsHolder, outcomeProvider, side, playerId);
        } else {
            androidx.lifecycle.n_2.t(false, "Cannot get here");
            return null;
        }
    }
}
