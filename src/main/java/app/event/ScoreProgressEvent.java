/*
 * Holds a start and an end score as longs, reported as NEW_PROGRESS_SCORE; the resolve methods
 * turn either value into a Score through the converter passed in.
 */
package app.event;

import score.Score;
import score.ScoreConverter;

public class ScoreProgressEvent implements GameEvent {

    public final long start;
    public final long end;

    public ScoreProgressEvent(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public Score resolveEnd(ScoreConverter toReason) {
        return toReason.convert(end);
    }

    public Score resolveStart(ScoreConverter toReason) {
        return toReason.convert(start);
    }

    public long span() {
        // End minus start: for example, 120 and 150 give 30, and a falling score gives a negative
        // span.
        return end - start;
    }

    @Override public EventType getType() {
        return EventType.NEW_PROGRESS_SCORE;
    }
}
