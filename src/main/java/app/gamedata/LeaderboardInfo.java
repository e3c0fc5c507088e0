/*
 * Immutable value holding a leaderboard id and two int codes, order and type; the constructor
 * stores them without checking their range.
 */
package app.gamedata;

/**
 * A leaderboard's definition: its id, its order (1 keeps the highest score, 2 the lowest) and its
 * type (1 a count, 2 a time in milliseconds shown as seconds).
 */
public final class LeaderboardInfo {
    public final String id;
    public final int order;
    public final int type;

    public LeaderboardInfo(String id, int order, int type) {
        this.id = id;
        this.order = order;
        this.type = type;
    }
}
