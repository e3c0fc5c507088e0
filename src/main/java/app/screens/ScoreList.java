/*
 * Immutable page of a leaderboard. The entries list is stored as given, not copied, so later
 * changes to that list show through. hasPrevious and hasNext are plain flags from the caller, and
 * nothing here checks them against the entries.
 */
package app.screens;

import java.util.List;

/**
 * A leaderboard as the leaderboard panel lists it: its title, its rows, whether earlier or later
 * pages exist, the time span flag the caller passed, and the leaderboard's id.
 */
public final class ScoreList implements SelectableItem {
    public final String title;
    public final List<ScoreEntry> entries;
    public final boolean hasPrevious;
    public final boolean hasNext;
    public final boolean timeSpan;
    public final String leaderboardId;

    public ScoreList(String title, List<ScoreEntry> entries, boolean hasPrevious, boolean hasNext, boolean timeSpan,
                     String leaderboardId) {
        this.title = title;
        this.entries = entries;
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
        this.timeSpan = timeSpan;
        this.leaderboardId = leaderboardId;
    }
}
