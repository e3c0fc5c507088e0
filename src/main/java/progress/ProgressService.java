/*
 * Maps a points total to a rank, and a rank to the points that complete it.
 */
package progress;

import ranks.Rank;

/**
 * The player's progress behind the profile page: the rank that a number of points reaches, and the
 * points that complete a rank.
 */
public interface ProgressService {

    Rank rankFor(long points);

    int pointsFor(Rank rank);
}
