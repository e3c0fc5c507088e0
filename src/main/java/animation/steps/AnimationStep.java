/*
 * A chainable animation step that reports completion through a callback rather than a return, so a
 * step may finish later, asynchronously.
 */
package animation.steps;

/**
 * One step of a board animation. Steps chain with then() and start with play(); run() starts the
 * step and calls onComplete once it has finished.
 */
public interface AnimationStep {

    AnimationStep then(AnimationStep next);

    void play();

    void run(Runnable onComplete);
}
