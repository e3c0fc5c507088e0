/*
 * Gives every step chaining and playback without a callback. then() wraps this step and the next
 * in a Chain. The Chain starts the next step only from the first step's completion callback, so
 * the next never begins before the first has finished.
 */
package animation.steps;

/**
 * Base of the animation steps: chaining and playing without a completion callback.
 */
public abstract class BaseStep implements AnimationStep {

    public final String description;

    protected BaseStep(String description) {
        this.description = description;
    }

    @Override
    public AnimationStep then(AnimationStep next) {
        return new Chain(this, this, next);
    }

    @Override
    public void play() {
        run(() -> { });
    }

    @Override
    public String toString() {
        return description;
    }

    /**
     * Runs first, then next. The owner is the step the chain was made from.
     */
    public static final class Chain extends BaseStep {

        public final BaseStep owner;

        public final BaseStep first;

        public final AnimationStep next;

        public Chain(BaseStep owner, BaseStep first, AnimationStep next) {
            // Descriptions nest through toString: a.then(b).then(c) is described as "a, then b,
            // then c".
            super(first + ", then " + next);
            this.owner = owner;
            this.first = first;
            this.next = next;
        }

        @Override
        public void run(Runnable onComplete) {
            first.run(() -> next.run(onComplete));
        }
    }
}
