/*
 * Implements GameService on top of Play Games by routing sign-in, leaderboard, achievement and
 * saved-game actions through a SafeRunner as small runnables that receive this client and a
 * numeric argument. A submitted score is dispatched as a ScoreSubmittedEvent and then written to
 * the matching entry in the shared LeaderboardStore, which getScore reads back. The mutable fields
 * carry state between steps: signedInAccount gates runWhenSignedIn, pendingSignInAction holds work
 * deferred until sign-in, and the savedGame fields hold the request that syncSavedGame stores
 * before queueing the save runnable.
 */
package app.games;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import achievements.AchievementRunnable;
import actions.LeaderboardRunnable;
import app.board.BoardEventFilter;
import callback.ResultCallback;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.ListenerFactory;
import app.event.ScoreSubmittedEvent;
import app.event.UiEvent;
import logging.ClassBinding;
import logging.Injector;
import logging.LogSink;
import mellevo.SafeRunner;
import scores.LeaderboardEntry;
import scores.Leaderboard;
import scores.LeaderboardStore;
import app.tasks.TaskRunner;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class PlayGamesClient implements GameService {
    /**
     * Typed as ClassBinding; every log call casts it to LogSink.
     */
    public final ClassBinding logger;
    public final Activity activity;
    public final EventDispatcher<GameEvent> scoreSubmitter;
    public final Executor executor;
    public final SnapshotManager snapshotManager;
    public final LeaderboardStore leaderboardStore;
    public final SafeRunner eventRunner;
    /**
     * Non-null means signed in; runWhenSignedIn runs work at once only in that case, and signOut
     * sets it back to null.
     */
    public GoogleSignInAccount signedInAccount = null;
    public Runnable savedGameRunnable = null;
    public ResultCallback<SnapshotData> savedGameCallback = null;
    /**
     * Holds only one deferred action, so a second runWhenSignedIn call before sign-in completes
     * replaces the first.
     */
    public Runnable pendingSignInAction = null;
    /**
     * Filled together with savedGameRunnable and savedGameCallback by syncSavedGame from the
     * session's data, callback and resultCallback.
     */
    public SnapshotData savedGameData = null;

    public PlayGamesClient(
            Injector injector,
            Activity activity,
            LeaderboardSource leaderboardSource,
            Executor executor,
            SnapshotManager snapshotManager,
            EventDispatcher<UiEvent> uiEvents,
            EventDispatcher<GameEvent> gameEvents,
            SafeRunner safeRunner,
            LeaderboardStore leaderboardStore) {
        this.logger = injector.forClass(PlayGamesClient.class);
        this.activity = activity;
        this.executor = executor;
        this.leaderboardStore = leaderboardStore;
        this.snapshotManager = snapshotManager;
        this.scoreSubmitter = gameEvents;
        this.eventRunner = safeRunner;
        // With a null leaderboard source, the auto sign-in check and the UI event subscription are
        // both skipped.
        if (leaderboardSource != null) {
            // Connectivity is looked at only when the stored shouldAutoSignIn preference is true;
            // when the device is offline, the result is only a log line.
            if (activity.getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE)
                    .getBoolean("shouldAutoSignIn", false)) {
                ConnectivityManager connectivityManager =
                        ((ConnectivityManager) activity.getSystemService("connectivity"));
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when no network is active, which counts as not
                // connected.
                boolean connected = networkInfo != null && networkInfo.isConnected();
                if (!connected) {
                    ((LogSink) logger).info("Not setup Google Play Services when launching game because network is"
                            + " down", new Object[0]);
                }
            }
            BoardEventFilter filter = BoardEventFilter.TILE_EVENT_FILTER;
            // Fails fast with NullPointerException if no store was injected, before the store is
            // captured by the TaskRunner.
            Objects.requireNonNull(leaderboardStore);
            // UI events that match the tile filter run a TaskRunner over the leaderboard store,
            // created with the argument 2.
            uiEvents.subscribe(
                    ListenerFactory.onMatch(filter, new TaskRunner(leaderboardStore, 2)));
        }
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public boolean isSaving() {
        return false;
    }

    @Override
    public void retryQuickMatch() {
    }

    @Override
    public void showPlayOnlineScreen() {
    }

    @Override
    public void quickMatch() {
    }

    @Override
    public void syncSavedGame(SnapshotSession consentContext) {
        // The session's data and its bytes must be non-null, since the log line below reads
        // bytes.length; all three fields are set before the save runnable is queued.
        savedGameData = consentContext.data;
        savedGameRunnable = consentContext.callback;
        savedGameCallback = consentContext.resultCallback;
        ((LogSink) logger).info("Game Data set with number of bytes = " + this.savedGameData.bytes.length,
                new Object[0]);
        eventRunner.runSafely("showSavedGames", new SaveGameRunnable(this, consentContext, 0));
    }

    @Override
    public boolean canSave() {
        return false;
    }

    @Override
    public void submitScore(Leaderboard key, long score) {
        // The event is dispatched before the store is touched, so listeners still hear of the
        // score when the store update fails.
        scoreSubmitter.dispatch(new ScoreSubmittedEvent(key, score));
        ((LogSink) logger).info("Submit new high score %d category %s", new Object[]{score, key});
        // An unknown key makes get return null and the submit call throw; that and any other
        // RuntimeException from submit are caught and not rethrown.
        try {
            leaderboardStore.entries.get(key).submit(score);
        } catch (RuntimeException exception) {
            String message = exception.getMessage();
        }
    }

    @Override
    public long getScore(Leaderboard key) {
        try {
            LeaderboardEntry entry = this.leaderboardStore.entries.get(key);
            // Order 1 keeps the higher of the local and remote scores, and any other order keeps
            // the lower. Example: local 120, remote 150 gives 150 for order 1 and 120 otherwise.
            // An unknown key throws on entry.definition and yields 0.
            return entry.definition.order == 1
                    ? Math.max(entry.localScore, entry.remoteScore)
                    : Math.min(entry.localScore, entry.remoteScore);
        } catch (RuntimeException ignored) {
            return 0L;
        }
    }

    @Override
    public void showAllLeaderboards() {
        // Uses SignInRunnable with argument 0 under the label showLeaderboard; signIn uses the
        // same class with argument 1.
        eventRunner.runSafely("showLeaderboard", new SignInRunnable(this, 0));
    }

    @Override
    public void showLeaderboard(Leaderboard key, boolean refresh) {
        eventRunner.runSafely("showLeaderboard", new LeaderboardRunnable(this, key, 5));
    }

    @Override
    public void showLeaderboard(String leaderboardId, boolean refresh) {
        // Linear scan for the entry whose definition id matches: the first match is shown, and an
        // unknown id does nothing.
        for (java.util.Map.Entry<Leaderboard, LeaderboardEntry> entry : leaderboardStore.entries.entrySet()) {
            if (entry.getValue().definition.id.equals(leaderboardId)) {
                showLeaderboard(entry.getKey(), refresh);
                return;
            }
        }
    }

    @Override
    public void signIn() {
        eventRunner.runSafely("signIn", new SignInRunnable(this, 1));
    }

    @Override
    public void signOut() {
        // Clears only the local account reference; the next runWhenSignedIn call goes through
        // sign-in again.
        signedInAccount = null;
    }

    @Override
    public void showAchievements() {
        eventRunner.runSafely("showAchievement", new GameActionRunnable(this, 1));
    }

    @Override
    public void incrementAchievement(String achievementId) {
        // Queued under the label unlockAchievement, with AchievementRunnable and argument 6.
        eventRunner.runSafely("unlockAchievement", new AchievementRunnable(this, achievementId, 6));
    }

    @Override
    public void unlockAchievement(String s, boolean b) {
    }

    @Override
    public void showInvitations() {
    }

    @Override
    public void revealAchievement(String s) {
    }

    @Override
    public String getPlayerName() {
        return null;
    }
    
    /**
     * Runs the action at once on the calling thread when an account is held. Otherwise it stores
     * the action in pendingSignInAction and queues the same sign-in step that signIn uses.
     */
    public final void runWhenSignedIn(Runnable action) {
        if (signedInAccount != null) {
            ((LogSink) logger).debug("User is already signed in. Performing operation.", new Object[0]);
            action.run();
        } else {
            ((LogSink) logger).debug(
                    "User is not yet signed in. Performing signing in and then the operation.", new Object[0]);
            pendingSignInAction = action;
            ((LogSink) logger).debug("Signing in to Google Play Games Services", new Object[0]);
            eventRunner.runSafely("signIn", new SignInRunnable(this, 1));
        }
    }
}
