/*
 * Callback interface through which the game services deliver raw network bytes, online matches and
 * leaderboard scores.
 */
package online;

import app.screens.ScoreList;

/**
 * Receives from the game services: online matches and their data, and leaderboard scores.
 */
public interface MatchListener {

    void onNetworkData(byte[] data);

    /**
     * isNewMatch is true for a match that has just started.
     */
    void onOnlineMatch(OnlineMatch match, boolean isNewMatch);

    void updateHighScores(ScoreList scores);
}
