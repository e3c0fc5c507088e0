/*
 * Packs ten deferred actions into one Runnable. The constructor stores two untyped values and an
 * integer selector, and run casts both values to the types that selector expects before acting on
 * them. The actions are: finishing a scheduler job, registering an A/B experiment with analytics,
 * loading a bitmap into a task, subscribing a listener, showing a rewarded ad, queuing a
 * difficulty worker, two Play Games client calls, logging a controller connection, and showing a
 * progress dialog. Instances share no state, and each action changes only the objects it was
 * given. If kind does not match the values' types, run fails with ClassCastException at the first
 * cast.
 */
package app.callbacks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Bitmap;
import android.util.Log;

import com.badlogic.gdx.controllers.Controller;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.settings.AIDifficulty;

import abt.AbtException;
import abt.AnalyticsBridge;
import abt.ExperimentRecord;
import adapters.ResultCallbackAdapter;
import app.modules.RewardAdController;
import app.modules.RewardAdListener;
import calls.CreateSnapshotCall;
import com.google.common.base.Preconditions;
import difficulty.DifficultyTask;
import app.event.EventDispatcher;
import app.event.ListenerFactory;
import experiments.ExperimentController;
import app.tasks.EventFilter;
import app.games.AchievementsIntentLauncher;
import app.games.PlayGamesClient;
import images.ImageLoader;
import scores.Leaderboard;
import logging.ClassBinding;
import logging.LogSink;
import payload.AbtExperimentInfo;
import app.rating.ProgressHolder;
import app.game.input.BoardScreen;
import app.parcel.GamesSignIn;
import app.parcel.SnapshotClient;
import snapshots.GamesSignInClient;
import snapshots.LoadSnapshotRequest;
import snapshots.SnapshotClientImpl;
import tasks.ImageCallback;
import oblanex.internal.Dialogs;
import workers.Worker;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on its two captured values.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 8 pick a specific action, and every other value falls
     * through to the progress-dialog default.
     */
    public final int kind;

    /**
     * Receiver of the action, whose runtime type must match what the chosen kind casts it to.
     */
    public final Object first;

    /**
     * Argument of the action, such as job parameters, a callback, a string or an activity, and
     * cast per kind like first.
     */
    public final Object second;

    /**
     * Takes the two values before the selector, the reverse of the field order. Nothing is checked
     * here, so wrong types show up only when run is called.
     */
    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                JobService jobService = (JobInfoSchedulerService) first;
                JobParameters jobParameters = ((JobParameters) second);
                // static read whose value is not used
                int ignored = JobInfoSchedulerService.c;
                // Passing false tells the system not to reschedule the job once it is finished.
                jobService.jobFinished(jobParameters, false);
                break;
            case 1:
                ExperimentController experimentController =
                        ((ExperimentController) first);
                AbtExperimentInfo abtExperimentInfo = ((AbtExperimentInfo) second);
                // The whole update sits in one try, so an AbtException from any step is only
                // logged and the steps after it are skipped.
                try {
                    Dialogs.log("Updating active experiment: " + abtExperimentInfo
                            .toString());
                    AnalyticsBridge analyticsBridge_ = experimentController.analyticsBridge;
                    // Copies the experiment's six fields and turns the start time in millis into a
                    // Date.
                    ExperimentRecord experimentRecord = new ExperimentRecord(abtExperimentInfo
                            .getExperimentId(), abtExperimentInfo.getVariantId(), abtExperimentInfo.getTriggerEvent(), new Date(
                            abtExperimentInfo.getStartTimeMillis()), abtExperimentInfo.getTriggerTimeoutMillis(), abtExperimentInfo.getTimeToLiveMillis());
                    analyticsBridge_.checkAvailable();
                    // static read whose value is not used
                    String[] keys = ExperimentRecord.KEYS;
                    // Validation sees the full map, including the trigger event, before that key
                    // is dropped below.
                    ExperimentRecord.validate(experimentRecord.toMap());
                    ArrayList<ExperimentRecord> arrayList = new ArrayList<>();
                    Map<String, String> map = experimentRecord.toMap();
                    // The record handed to analytics is rebuilt from the map without triggerEvent,
                    // so it differs from the validated record only in that key.
                    map.remove("triggerEvent");
                    arrayList.add(ExperimentRecord.fromMap(map));
                    analyticsBridge_.addExperiments(arrayList);
                } catch (AbtException e) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing " +
                            "analytics?\n" +
                            e.getMessage());
                }
                break;
            case 2:
                ImageLoader imageLoader = ((ImageLoader) first);
                ImageCallback imageCallback = ((ImageCallback) second);
                // Any Exception from load completes the task exceptionally instead of escaping
                // run. Otherwise the bitmap becomes the task's result.
                try {
                    Bitmap bitmap = imageLoader.load();
                    imageCallback.task.setResult(bitmap);
                } catch (Exception exception) {
                    imageCallback.task.setException(exception);
                }
                break;
            case 3:
                AndroidLauncher.LaunchState launchState = ((AndroidLauncher.LaunchState) first);
                EventDispatcher eventDispatcher = ((EventDispatcher) second);
                // The launch state is wrapped in a ResultCallbackAdapter with the constant 3, and
                // the listener reacts to EventFilter.FILTER_1 matches.
                eventDispatcher.subscribe(ListenerFactory.onMatch(EventFilter.FILTER_1, new
                        ResultCallbackAdapter(launchState, 3)));
                break;
            case 4:
                RewardAdController rewardAdController = ((RewardAdController) first);
                Runnable runnable = ((Runnable) second);
                try {
                    // When an ad is loaded, the reward runnable is stored on the controller
                    // instead of run here, and the ad is shown on the controller's activity. When
                    // no ad is loaded, the reward is granted at once.
                    if (rewardAdController.rewardedAd != null) {
                        ClassBinding classBinding = rewardAdController.logger;
                        Object[] arrayOfObject = new Object[0];
                        ((LogSink) classBinding).log("Reward ad is loaded - showing", arrayOfObject);
                        rewardAdController.pendingReward = runnable;
                        rewardAdController.rewardedAd.setCallback(new RewardAdListener(rewardAdController));
                        rewardAdController.rewardedAd.show(rewardAdController.activity);
                    } else {
                        ClassBinding classBinding = rewardAdController.logger;
                        Object[] arrayOfObject = new Object[0];
                        ((LogSink) classBinding).log("Reward ad is not loaded - consider earned.",
                                arrayOfObject);
                        runnable.run();
                    }
                } catch (RuntimeException runtimeException) {
                    ClassBinding classBinding = rewardAdController.logger;
                    Object[] arrayOfObject = new Object[]{runtimeException.getMessage()};
                    ((LogSink) classBinding).log("Unable to show reward ad on main %s", arrayOfObject);
                }
                break;
            case 5:
                DifficultyTask difficultyTask = ((DifficultyTask) first);
                AIDifficulty iAIDifficulty = ((AIDifficulty) second);
                // The work is not done inline: a Worker holding the task, the difficulty and the
                // constant 7 goes to the task's executor.
                difficultyTask.executor.execute(new Worker(difficultyTask, iAIDifficulty, 7));
                break;
            case 6:
                PlayGamesClient playGamesClient = ((PlayGamesClient) first);
                String string = ((String) second);
                Activity activity = playGamesClient.activity;
                GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(activity);
                // static read whose value is not used
                Scope scope = GamesSignIn.SCOPE;
                // With no signed-in account this throws NullPointerException with the given
                // message, before any client is built.
                Preconditions.checkNotNull(googleSignInAccount, "GoogleSignInAccount must not be null");
                GamesSignInClient signInBridge =
                        new GamesSignInClient(activity, GamesSignIn.optionsFor(googleSignInAccount));
                // The string travels inside a CreateSnapshotCall as a write through a client built
                // for the last signed-in account.
                signInBridge.doWrite(TaskApiCall.builder().run(new CreateSnapshotCall(string)).
                        setMethodKey(6605).build());
                break;
            case 7:
                PlayGamesClient playGamesClient_ = ((PlayGamesClient) first);
                Leaderboard leaderboardEntry = ((Leaderboard) second);
                ClassBinding classBinding = playGamesClient_.logger;
                Object[] arrayOfObject = new Object[0];
                ((LogSink) classBinding).log("Showing leaderboard", arrayOfObject);
                Activity leaderboardActivity = playGamesClient_.activity;
                // Unlike case 6, this path does not null-check the account before building the
                // client.
                SnapshotClient leaderboardClient = GamesSignIn.snapshotClient(leaderboardActivity,
                        GoogleSignIn.getLastSignedInAccount(leaderboardActivity));
                // The id comes from the definition of the entry that the client's leaderboard
                // store keeps for this Leaderboard.
                String leaderboardId = (playGamesClient_.leaderboardStore.entries.get(leaderboardEntry)).definition
                        .id;
                ((SnapshotClientImpl) leaderboardClient).doRead(TaskApiCall.builder().run(new
                        LoadSnapshotRequest(leaderboardId, -1, -1)).setMethodKey(6631).build())
                        .addListener(new AchievementsIntentLauncher(playGamesClient_));
                break;
            case 8:
                BoardScreen boardScreen = ((BoardScreen) first);
                Controller controller = ((Controller) second);
                // Only logs the controller's name and changes no state.
                boardScreen.logger2.log("Controller " + controller.getName() + " connected");
                break;
            default:
                ProgressHolder progressHolder = ((ProgressHolder) first);
                Activity activity_ = ((Activity) second);
                // Handles every kind outside 0 to 8. The dialog is created once per holder and
                // reused, so later calls only show it again, even when a different activity is
                // passed.
                if (progressHolder.progressDialog == null) {
                    progressHolder.progressDialog = new ProgressDialog(activity_);
                }
                progressHolder.progressDialog.show();
        }
    }
}
