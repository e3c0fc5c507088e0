package app.games;

import app.gamedata.Category;

/**
 * Game service operations keyed by Category for scores and by name for achievements.
 */
public interface GameService {

    boolean isConnected();

    boolean isSaving();

    boolean canSave();

    long getBestScore(Category category);

    String getPlayerName();

    void showPlayOnlineScreen();

    void showAllLeaderboards();

    void showAchievements();

    void quickMatch();

    void retryQuickMatch();

    void showInvitations();

    void submitScore(Category category, long score);

    void syncSavedGame(SnapshotSession saveGameRequest);

    /**
     * timeSpan is passed through to the shown leaderboard model.
     */
    void showLeaderboard(Category category, boolean timeSpan);

    void unlockAchievement(String name, boolean timeSpan);

    void revealAchievement(String name);

    void incrementAchievement(String name);
}
