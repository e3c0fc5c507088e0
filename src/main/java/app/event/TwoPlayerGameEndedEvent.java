/*
 * Carries the settings and the result of a finished two-player game, reported as
 * TWO_PLAYER_GAME_ENDED.
 */
package app.event;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import result.GameResult;

public class TwoPlayerGameEndedEvent implements GameEvent {

    public final TwoPlayerBoardGameSettings settings;
    public final GameResult results;

    /**
     * coinsWon is accepted but not kept, so listeners cannot read it from this event.
     */
    public TwoPlayerGameEndedEvent(TwoPlayerBoardGameSettings settings,
                                   GameResult results,
                                   Integer coinsWon) {
        this.settings = settings;
        this.results = results;
    }

    @Override public EventType getType() {
        return EventType.TWO_PLAYER_GAME_ENDED;
    }
}
