/*
 * A synchronous step: it runs the callback and reports completion in the same call, so a chain
 * moves straight on.
 */
package animation.steps;

/**
 * Runs a callback and finishes at once.
 */
public final class CallbackStep extends BaseStep {

    public final Runnable callback;

    public CallbackStep(Runnable callback, String description) {
        super(description);
        this.callback = callback;
    }

    @Override
    public void run(Runnable onComplete) {
        callback.run();
        onComplete.run();
    }
}
