/*
 * Groups three small callbacks in one stateless class. The task continuation unwraps a Bundle or
 * throws IOException, the failure listener logs asset-pack sync errors, and the flag supplier
 * returns the current feature-flag value. There are three shared static instances, and one of them
 * is typed only as FailureListener.
 */
package app.landazo;

import android.os.Bundle;
import android.util.Log;

import oblanex.AssetPackLogs;

import flags.FlagRegistries;
import flags.FlagRegistry;
import flags.FlagSupplier;

import java.io.IOException;
import java.io.InterruptedIOException;

import measurement.FeatureFlags;

import playtasks.FailureListener;

import tasks.PendingTask;
import tasks.TaskContinuation;

public class PlayGamesRpc implements TaskContinuation, FlagSupplier, FailureListener {
    public static final PlayGamesRpc successCallback = new PlayGamesRpc();
    public static final PlayGamesRpc rpcInstance = new PlayGamesRpc();
    public static final FailureListener errorCallback = new PlayGamesRpc();
    
    public void checkInterrupted() throws InterruptedIOException {
        // Thread.interrupted() clears the flag, so it is set again before throwing, which lets
        // code further up still see the interruption.
        if (Thread.interrupted()) {
            Thread.currentThread()
                .interrupt();
            throw new InterruptedIOException("interrupted");
        }
    }
    
    @Override
    public void onFailure(final Exception exception) {
        AssetPackLogs.LOGGER.log(5, String.format("Could not sync active asset packs. %s", exception), new Object[0]);
    }
    
    @Override
    public Object then(final PendingTask task) throws IOException {
        if(task.isSuccessful()) {
            return (Bundle) task.getResult();
        } else {
            // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for
            // the Rpc tag.
            if (Log.isLoggable("Rpc", 3)) {
                String error = String.valueOf(task.getException());
                int length = error.length();
                // The extra capacity of 22 is the length of "Error making request: ", so the
                // builder never has to grow.
                Log.d("Rpc", (new StringBuilder(length + 22)).append("Error making request: ").append(error).toString());
            }
            // The task's exception is kept as the cause, while the message stays the fixed
            // SERVICE_NOT_AVAILABLE code.
            throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        }
    }
    
    @Override
    public Object supply() {
        FlagRegistry client =
        FlagRegistries.DEFAULT;
        return FeatureFlags.INSTANCE.current()
            .value();
    }
    
}
