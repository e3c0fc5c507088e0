/*
 * Implements Leaderboards by handing each score submission to a SafeRunner as a SubmitScoreTask.
 * The task reads the activity back from this object to reach the Play Games leaderboards client.
 * Reading a score is not supported and throws. ClientArgs groups the injector, activity and runner
 * that LeaderboardsImplFactory supplies.
 */
package app.games;

import android.app.Activity;

import logging.Injector;
import mellevo.SafeRunner;
import scores.LeaderboardConfig;
import scores.Leaderboards;

public class LeaderboardsImpl implements Leaderboards {
    public final Activity activity;
    public final SafeRunner eventRunner;

    public LeaderboardsImpl(Injector injector, Activity activity, SafeRunner safeRunner, LeaderboardConfig leaderboardConfig) {
        injector.forClass(LeaderboardsImpl.class);
        this.activity = activity;
        this.eventRunner = safeRunner;
    }

    @Override
    public Long loadScore(String leaderboardId) {
        throw new UnsupportedOperationException("Not Implemented");
    }

    @Override
    public void submitScore(String leaderboardId, long score) {
        // The label "submitScore" goes to the runner with the task; the id and score are fixed in
        // the task when it is created.
        eventRunner.runSafely("submitScore", new SubmitScoreTask(this, leaderboardId, score));
    }

    /**
     * Plain holder with no behaviour; LeaderboardsImplFactory returns one of these from get.
     */
    public static final class ClientArgs {
        public final Injector loggerFactory;
        public final Activity activity;
        public final SafeRunner eventRunner;

        public ClientArgs(Injector loggerFactory, Activity activity, SafeRunner eventRunner) {
            this.loggerFactory = loggerFactory;
            this.activity = activity;
            this.eventRunner = eventRunner;
        }
    }
}
