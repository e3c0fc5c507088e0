/*
 * Wrapper that runs one task and catches any RuntimeException from it. The exception's message is
 * logged through the deep-link handler's logger rather than thrown onto the executor's thread.
 */
package u0;

import app.deeplink.DeepLinkHandlerImpl;

/**
 * Runs one deep-link task on the executor; a failing task is logged, so the next one still runs.
 */
public final class c_2 implements Runnable {
    public final Object owner;
    public final Runnable task;
    public final int kind;

    public c_2(Object owner, Runnable task, int kind) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only RuntimeException is caught; an Error still propagates.
        try {
            this.task.run();
        } catch (RuntimeException e) {
            ((DeepLinkHandlerImpl) this.owner).logger.info("Error handling deep link %s", e.getMessage());
        }
    }
}
