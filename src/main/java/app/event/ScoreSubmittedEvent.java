/*
 * Pairs a Leaderboard with a long value, reported as SCORE_SUBMITTED; both are stored as given.
 */
package app.event;

import scores.Leaderboard;

public class ScoreSubmittedEvent implements GameEvent {

    public final Leaderboard score;
    public final long value;

    public ScoreSubmittedEvent(Leaderboard score, long value) {
        this.score = score;
        this.value = value;
    }

    @Override public EventType getType() {
        return EventType.SCORE_SUBMITTED;
    }
}
