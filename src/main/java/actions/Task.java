/*
 * Runs its Runnable synchronously and then completes; if the Runnable throws, onComplete is never
 * reached.
 */
package actions;

/**
 * A board step that makes an immediate change and finishes at once.
 */
public final class Task extends ConfigurableAction {

    public final Runnable step;

    public Task(Runnable step, String description) {
        super(description);
        this.step = step;
    }

    @Override
    public void start(Runnable onComplete) {
        step.run();
        onComplete.run();
    }
}
