/*
 * Holds what the saved-game callbacks share (an executor, a logger, the activity, a ProgressHolder
 * and Popups for user messages) and performs snapshot writes. writeSnapshot copies the data's
 * bytes into the snapshot contents and builds a metadata change carrying the description. It then
 * submits a call with the snapshot and that change through the snapshots client obtained for the
 * activity, and SnapshotSaveCallback reports success. notifyLoadFailed shows the load-failure
 * popup and is called from the load callback's failure paths.
 */
package app.games;

import android.app.Activity;

import com.badlogic.gdx.graphics.Pixmap;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

import java.util.Objects;
import java.util.concurrent.Executor;

import errors.StackTraces;
import gamesapi.SnapshotWriter;
import logging.ClassBinding;
import logging.Injector;
import logging.LogSink;
import parcel.Clients;
import parcel.ParcelClient;
import app.rating.ProgressHolder;
import themes.Theme;
import app.ui.Popups;

public final class SnapshotManager {
    public final ProgressHolder taskHelper;
    public final Popups eventLog;
    public final Executor executor;
    public final ClassBinding logger;
    public final Activity activity;
    
    public SnapshotManager(Executor executor, Injector loggerFactory, Activity activity, Popups eventLog) {
        this.executor = executor;
        this.logger = loggerFactory.forClass(SnapshotManager.class);
        this.activity = activity;
        // Created here rather than injected, so each manager has its own ProgressHolder, which
        // SnapshotLoadCallback posts to on the UI thread.
        this.taskHelper = new ProgressHolder();
        this.eventLog = eventLog;
    }
    
    public static void notifyLoadFailed(SnapshotManager snapshotManager) {
        snapshotManager.eventLog.showMessage("Saved Game failed to load.");
    }
    
    public static void writeSnapshot(
            SnapshotManager snapshotManager, Snapshot snapshot, SnapshotData snapshotData) {
        Objects.requireNonNull(snapshotManager);
        SnapshotContents contents = snapshot.getSnapshotContents();
        // The contents are replaced with the data's bytes before any metadata work, so a failing
        // screenshot step below does not stop the bytes being written.
        contents.writeBytes(snapshotData.bytes);
        SnapshotMetadataChange.Builder changeBuilder = new SnapshotMetadataChange.Builder();
        
        // The cast succeeds only for a null screenshot or an EmptySnapshotCover; any other
        // Screenshot type throws ClassCastException here, outside the try.
        if ((EmptySnapshotCover)snapshotData.screenshot != null) {
            try {
                // The screenshot is never encoded; this always fails and is only logged.
                Pixmap pixmap = new Pixmap(320, 480, Pixmap.Format.RGBA8888);
                throw null;
            } catch (Throwable error) {
                ClassBinding loggerBinding = snapshotManager.logger;
                String valueOf = StackTraces.describe(error);
                String s = "Error decoding screenshot: ";
                ((LogSink) loggerBinding).info(new StringBuilder(s).append(valueOf).toString(), new Object[0]);
            }
        }

        // The description comes straight from SnapshotData, and no cover image is set on the
        // change.
        changeBuilder.setDescription(snapshotData.description);
        Activity activity = snapshotManager.activity;
        ParcelClient snapshotsClient =
                Clients.snapshotsClient(activity, com.google.android.gms.auth.api.signin.a_2.a(activity));
        // Attached to the result of the write call, so the success popup appears only when that
        // call reports back.
        SnapshotSaveCallback saveCallback = new SnapshotSaveCallback(snapshotManager);
        SnapshotMetadataChange metadataChange = changeBuilder.build();
        ((SnapshotWriter) snapshotsClient).doWrite(TaskApiCall.builder().run(new Theme(
                snapshot, metadataChange, 7)).setMethodKey(6672).build()).addResultListener(saveCallback);
    }
}
