/*
 * Holds the settings, id and match needed to start a game from an online update.
 */
package results;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import online.OnlineMatch;

/**
 * An online match update that starts a new game.
 */
public final class NewMatchResult {
    /**
     * The game settings the new game is built with.
     */
    public final TwoPlayerBoardGameSettings settings;
    public final String matchId;
    public final OnlineMatch match;

    public NewMatchResult(TwoPlayerBoardGameSettings settings, String matchId, OnlineMatch match) {
        this.settings = settings;
        this.matchId = matchId;
        this.match = match;
    }
}
