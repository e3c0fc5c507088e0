package app.games;

import scores.Leaderboard;

/**
 * Game service operations keyed by Leaderboard for scores and by name for achievements.
 */
public interface GameService {

    boolean isConnected();

    boolean isSaving();

    boolean canSave();

    long getScore(Leaderboard category);

    String getPlayerName();

    void showPlayOnlineScreen();

    void showAllLeaderboards();

    void showAchievements();

    void quickMatch();

    void retryQuickMatch();

    void showInvitations();

    void submitScore(Leaderboard category, long score);

    void syncSavedGame(SnapshotSession saveGameRequest);

    /**
     * timeSpan is passed through to the shown leaderboard model.
     */
    void showLeaderboard(Leaderboard category, boolean timeSpan);

    void unlockAchievement(String name, boolean timeSpan);

    void revealAchievement(String name);

    void incrementAchievement(String name);

    void signIn();

    void signOut();

    /**
     * Shows the leaderboard with this id.
     */
    void showLeaderboard(String leaderboardId, boolean timeSpan);
}
