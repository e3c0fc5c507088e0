/*
 * Base of board steps gated by an optional condition. run is final and checks callback once, then
 * either completes at once or hands onComplete to start.
 */
package actions;

import animation.steps.BaseStep;

import java.util.function.BooleanSupplier;

/**
 * A board step that runs only while its callback, when set, holds; otherwise it finishes at once.
 */
public abstract class ConfigurableAction extends BaseStep implements Action {

    public BooleanSupplier callback;

    protected ConfigurableAction(String description) {
        super(description);
    }

    @Override
    public final void run(Runnable onComplete) {
        if (callback != null && !callback.getAsBoolean()) {
            onComplete.run();
            return;
        }
        start(onComplete);
    }

    /**
     * Subclasses must call onComplete when they finish, or the sequence waiting on the step
     * stalls.
     */
    public abstract void start(Runnable onComplete);
}
