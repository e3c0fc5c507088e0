/*
 * Listens to a task's completion, acting by kind. Kind 6 logs whether the in-app review request
 * succeeded; on failure it logs the exception's message and runs arg, a Runnable, as the fallback.
 * On completion every other kind is ignored.
 */
package r8;

import com.google.android.gms.tasks.OnFailureListener;

import logging.LogSink;

import platform.StoreShareHandler;

import playcore.OnCompleteListener;
import playcore.Task;

/**
 * Task listener holder: kind 6 is the in-app review request of StoreShareHandler, which falls back
 * to the store page when the request fails. Kind 5 is AndroidLauncher's dynamic-link failure.
 */
public final class a_2 implements OnCompleteListener, OnFailureListener {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public a_2(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // Only kind 6 is handled, and then owner must be a StoreShareHandler.
        if (this.kind == 6) {
            StoreShareHandler handler = (StoreShareHandler) this.owner;
            if (task.isSuccessful()) {
                ((LogSink) handler.logger).info("Google InAppReview flow requested", new Object[0]);
            } else {
                ((LogSink) handler.logger).info("Google InAppReview failed %s", task.getException().getMessage());
                ((Runnable) this.arg).run();
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // kind 5, AndroidLauncher's dynamic-link failure, is the launcher's to fill in
    }
}
