/*
 * Starts every step at once and counts their completions down, calling onComplete when the count
 * reaches zero.
 */
package animation.steps;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its steps side by side; it has finished once the last of them has.
 */
public final class ParallelSteps extends BaseStep {

    public final List<AnimationStep> steps;

    public ParallelSteps(List<AnimationStep> steps) {
        super("Parallel " + steps);
        // The list is copied, so later changes to the caller's list do not alter this step.
        this.steps = new ArrayList<>(steps);
    }

    public static ParallelSteps of(List<AnimationStep> steps) {
        return new ParallelSteps(steps);
    }

    @Override
    public void run(Runnable onComplete) {
        // Without this an empty list would never finish, because no step would be left to count
        // down.
        if (steps.isEmpty()) {
            onComplete.run();
            return;
        }
        // A one-element array, so the lambdas can share the counter; with three steps it goes 3,
        // 2, 1, 0 and only the last completion calls onComplete.
        final int[] left = {steps.size()};
        for (AnimationStep step : steps) {
            step.run(() -> {
                left[0]--;
                if (left[0] == 0) {
                    onComplete.run();
                }
            });
        }
    }
}
