/*
 * Holds the fixed identity of one game (its id, settings and both players) plus two mutable slots,
 * for saved match data and a label, which stay null until set.
 */
package app.board2;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import player.SavedMatch;
import match.PlayerInfo;

/**
 * Settings and players of the current game.
 */
public class GameSession2 {

    public final String gameId;

    public final TwoPlayerBoardGameSettings settings;

    public final PlayerInfo firstPlayer;

    public final PlayerInfo secondPlayer;

    public final boolean isChallenge;

    public SavedMatch savedState = null;

    public String label = null;

    public GameSession2(String gameId, TwoPlayerBoardGameSettings settings, PlayerInfo firstPlayer, PlayerInfo secondPlayer) {
        // Each player's side is tested, and so is whether its id equals gameId, before any field
        // is assigned.
        androidx.lifecycle.n_2.s(firstPlayer.side == GameSide.FIRST);
        androidx.lifecycle.n_2.s(firstPlayer.id.equals(gameId));
        androidx.lifecycle.n_2.s(secondPlayer.side == GameSide.SECOND);
        androidx.lifecycle.n_2.s(secondPlayer.id.equals(gameId));

        this.gameId = gameId;
        this.settings = settings;
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;

        final String challengeConfig = "currentchallenge";
        // Calling equals on the literal means a null custom setting yields false instead of
        // throwing.
        this.isChallenge = challengeConfig.equals(settings.getCustomSettings());
    }

    public boolean hasSavedState() {
        return savedState != null;
    }
}
