/*
 * Implements GameService locally, with no network. It reports not connected, keeps best scores in
 * an in-memory map and keeps one saved game in a field. It simulates quick matches between the
 * local player and a fixed second participant. It shows a leaderboard by pushing a single-entry
 * score list to the client from leaderboardClientProvider and opening its panel. getScore,
 * submitScore and showLeaderboard all index leaderboards.getLeaderboards() by category, so each
 * category used must be present there. Achievements and several screens only log or do nothing.
 */
package app.games;

import common.Equality;
import scores.Leaderboard;
import app.gamedata.LeaderboardInfo;
import app.ids.MatchIds;
import logging.ClassBinding;
import logging.ClassBindingLogger;
import logging.Injector;
import online.MatchListener;
import online.OnlineMatch;
import player.Participant;
import ref.Ref;
import app.screens.ScoreList;
import app.screens.ScoreEntry;
import game.Context2;

import b7.h1_2;
import b7.y_2;

import java.util.HashMap;
import java.util.Map;

public class GameServiceImpl implements GameService {
    public final ClassBinding logger;
    public final Ref<MatchListener> clientProvider;
    public final Ref<Context2> leaderboardClientProvider;
    /**
     * This is the user.name system property, or "You" when the property is null or reading it
     * throws.
     */
    public final String playerName;
    /**
     * Leaderboard to Long best score; lost when this object goes away.
     */
    public final Map pendingScores;
    /**
     * This is the last game stored by a save request, and it is handed back by load requests.
     */
    public SnapshotData savedGame;
    public final LeaderboardSource leaderboards;

    public GameServiceImpl(Injector injector,
                    Ref<MatchListener> clientProvider, LeaderboardSource leaderboards, Ref<Context2> leaderboardClientProvider) {

        this.pendingScores = new HashMap();
        this.logger = injector.bind(GameServiceImpl.class);
        this.clientProvider = clientProvider;

        this.leaderboards = leaderboards;
        String name;
        try {
            // System.getProperty may throw a RuntimeException such as SecurityException, which the
            // catch below turns into the default name.
            name = System.getProperty("user.name");
            if (name == null) {
                name = "You";
            }
        } catch (RuntimeException e) {
            name = "You";
        }
        playerName = name;
        this.leaderboardClientProvider = leaderboardClientProvider;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isSaving() {
        return false;
    }

    @Override
    public boolean canSave() {
        return true;
    }

    @Override
    public long getScore(Leaderboard category) {
        LeaderboardInfo leaderboard = (LeaderboardInfo) leaderboards.getLeaderboards().get(category);
        androidx.lifecycle.n_2.o(leaderboard, category.key);

        int order = leaderboard.order;

        // A stored best score wins; otherwise the default applies. 0x5f5e0ff is 99,999,999, so on
        // an order-2 board the first submitted score below that becomes the best.
        if (pendingScores.containsKey(category))
            return ((Long) pendingScores.get(category)).longValue();

        // Boards with order 2 start from a large value, the others from zero.
        return order == 2 ? 0x5f5e0ff : 0;
    }

    @Override
    public String getPlayerName() {
        return playerName;
    }

    @Override
    public void showPlayOnlineScreen() {
        ((ClassBindingLogger) logger).debug("Show Play Online Screen");
    }

    @Override
    public void showAllLeaderboards() {
        ((ClassBindingLogger) logger).debug("Show all leaderboards");
        leaderboardClientProvider.get().showLeaderboardPanel();
    }

    @Override
    public void showAchievements() {
    }

    @Override
    public void quickMatch() {
        ((ClassBindingLogger) logger).debug("Quick Match click");

        MatchListener client = clientProvider.get();
        // Each call creates a new match id and delivers the match straight to the listener from
        // clientProvider. The match lists the local participant and the simulated one.
        client.onOnlineMatch(new OnlineMatch(
                        MatchIds.newId(),
                        new Participant("MYID", "Myself"),
                        y_2.w(new Participant("MYID", "Myself"), new Participant("TheirID", "SimulatedNetwork")),
                        null,
                        0, true),
                true);
    }

    @Override
    public void retryQuickMatch() {
        // A retry is just another quick match with a fresh id.
        quickMatch();
    }

    @Override
    public void showInvitations() {
        ((ClassBindingLogger) logger).debug("Show Online Invitations");
    }

    @Override
    public void showLeaderboard(Leaderboard category, boolean timeSpan) {
        ((ClassBindingLogger) logger).debug("Show leaderboard for category %s", category);
        // Looks up the board before getScore, so an unknown category fails here too.
        LeaderboardInfo leaderboard = (LeaderboardInfo) leaderboards.getLeaderboards().get(category);

        int type = leaderboard.type;

        Context2 leaderboardsClient = leaderboardClientProvider.get();

        String valueString;
        long bestScore = getScore(category);

        s.g_2.a(type);
        switch (type) {
            // Types 1 and any unlisted type show the raw number.
            case 1:
                valueString = String.valueOf(bestScore);
                break;
            case 2:
                // Type 2 scores are kept in milliseconds and shown as seconds.
                valueString = Equality.formatSeconds((int) (bestScore / 1000));
                break;
            default:
                valueString = String.valueOf(bestScore);
        }

        int listFlags = y_2.n;
        // Only the local player's best score appears, as the one entry of the list, and
        // leaderboard.id fills both id arguments.
        ScoreList r1 = new ScoreList(leaderboard.id, new h1_2<>(
                new ScoreEntry(1, 1, playerName, valueString, playerName)), false, false, timeSpan, leaderboard.id);
        ((MatchListener) leaderboardsClient).updateHighScores(r1);
        leaderboardClientProvider.get().showLeaderboardPanel();
    }

    @Override
    public void unlockAchievement(String name, boolean timeSpan) {
    }

    @Override
    public void revealAchievement(String name) {
    }

    @Override
    public void incrementAchievement(String name) {
    }

    @Override
    public void signIn() {
        ((ClassBindingLogger) logger).debug("Sign in");
    }

    @Override
    public void signOut() {
        ((ClassBindingLogger) logger).debug("Sign out");
    }

    @Override
    public void showLeaderboard(String leaderboardId, boolean timeSpan) {
        // This is a linear scan by id. An id that matches no board does nothing.
        for (Map.Entry<Leaderboard, LeaderboardInfo> entry : leaderboards.getLeaderboards().entrySet()) {
            if (entry.getValue().id.equals(leaderboardId)) {
                showLeaderboard(entry.getKey(), timeSpan);
                return;
            }
        }
    }

    @Override
    public void syncSavedGame(SnapshotSession saveGameRequest) {
        SnapshotData data;
        // When shouldSave is false, the request's data replaces the stored game and callback runs;
        // null data clears it. When shouldSave is true, the stored game is loaded instead.
        if (!saveGameRequest.shouldSave) {
            data = saveGameRequest.data;
            if (data != null) {
                ((ClassBindingLogger) logger).debug("Save game with size = %d, title = %s", data.bytes.length, data.description);
            }
            savedGame = saveGameRequest.data;
            saveGameRequest.callback.run();
            return;
        }
        // If nothing has been saved, resultCallback is never called.
        data = savedGame;
        if (data != null) {
            ((ClassBindingLogger) logger).debug("Load game with size = %d, title = %s", data.bytes.length, savedGame.description);
            saveGameRequest.resultCallback.accept(savedGame);
        }

    }

    @Override
    public void submitScore(Leaderboard category, long score) {
        ((ClassBindingLogger) logger).debug("Submit new high score %d for category %s", score, category);
        LeaderboardInfo leaderboard = (LeaderboardInfo) leaderboards.getLeaderboards().get(category);
        int order = leaderboard.order;
        long bestScore = getScore(category);
        // Order 2 keeps the lowest score and order 1 the highest, while other orders never store
        // anything. For example, on order 2 with best 99,999,999, submitting 5000 stores it, and a
        // later 6000 does not.
        if ((order == 2 && score < bestScore) || (order == 1 && score > bestScore))
            pendingScores.put(category, score);
    }

}
