/*
 * Names a leaderboard by its string identifier, reported as SHOW_LEADERBOARD_BY_ID.
 */
package app.event;

public final class ShowLeaderboardByIdEvent implements GameEvent {

    public final String leaderboardId;

    public ShowLeaderboardByIdEvent(String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }

    @Override public EventType getType() {
        return EventType.SHOW_LEADERBOARD_BY_ID;
    }
}
