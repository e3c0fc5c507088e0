/*
 * Carries the Leaderboard object to show, reported as SHOW_LEADERBOARD; it is stored as given.
 */
package app.event;

import scores.Leaderboard;

public final class ShowLeaderboardEvent implements GameEvent {

    public final Leaderboard leaderboard;

    public ShowLeaderboardEvent(Leaderboard leaderboard) {
        this.leaderboard = leaderboard;
    }

    @Override public EventType getType() {
        return EventType.SHOW_LEADERBOARD;
    }
}
