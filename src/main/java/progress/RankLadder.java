/*
 * Splits points into six ranks by fixed thresholds. The constructor makes one Rank and one Score
 * per threshold, and every lookup returns those same objects. rankFor and scoreOf both go through
 * indexOf, so they always agree on the level.
 */
package progress;

import java.util.Arrays;
import java.util.List;

import ranks.Rank;
import score.Score;
import scoring.GameSettings;

/**
 * The player's ranks by points (the vs-AI leaderboard total): each rank starts at its threshold
 * and is completed by the next one's. The profile page shows the rank and its points; a new rank
 * is a promotion that the stats tracker offers to share.
 */
public final class RankLadder implements ProgressService, GameSettings {
    /** The points at which each rank starts; the last rank has no end. */
    public static final long[] THRESHOLDS = {0, 100, 250, 500, 1000, 2000};
    /**
     * Parallel to THRESHOLDS: the name at index i belongs to the rank that starts at
     * THRESHOLDS[i]. Both lists must keep the same length.
     */
    public static final List<String> NAMES =
            Arrays.asList("Pupil", "Apprentice", "Player", "Expert", "Master", "Grandmaster");

    public final Rank[] ranks = new Rank[THRESHOLDS.length];
    public final Score[] scores = new Score[THRESHOLDS.length];

    public RankLadder() {
        for (int i = 0; i < ranks.length; i++) {
            ranks[i] = new Rank(NAMES.get(i));
            scores[i] = new Score(NAMES.get(i));
        }
    }

    /** The index of the rank that the points reach. */
    public int indexOf(long points) {
        // Moves up while the next threshold is reached. For 300 points: 100 and 250 are reached
        // and 500 is not, so the index is 2 ("Player"). Negative points stay at 0.
        int index = 0;
        while (index + 1 < THRESHOLDS.length && points >= THRESHOLDS[index + 1]) {
            index++;
        }
        return index;
    }

    @Override
    public Rank rankFor(long points) {
        return ranks[indexOf(points)];
    }

    /** The points that complete the rank; the top rank is complete at its own threshold. */
    @Override
    public int pointsFor(Rank rank) {
        // Rank does not override equals, so only the ladder's own Rank objects are found. Any
        // other Rank gives -1, then min(0, 5) = 0, and the threshold is 0.
        int index = Arrays.asList(ranks).indexOf(rank);
        // For "Apprentice" (index 1) this gives THRESHOLDS[2] = 250; for "Grandmaster" (index 5)
        // min(6, 5) keeps index 5, so 2000.
        return (int) THRESHOLDS[Math.min(index + 1, THRESHOLDS.length - 1)];
    }

    /** The same Score object for every value of one rank, so a promotion is a change of object. */
    @Override
    public Score scoreOf(long progress) {
        return scores[indexOf(progress)];
    }

    @Override
    public Score convert(long progress) {
        return scoreOf(progress);
    }

    /** Progress is shared only on a promotion. */
    @Override
    public boolean isTracked() {
        // Always false, so progress never counts as shared without a new Score object.
        return false;
    }
}
