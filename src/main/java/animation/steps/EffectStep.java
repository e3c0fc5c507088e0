/*
 * A step that fetches its board from the target only when it runs, not when it is built. It hands
 * its own completion callback to the ripple effect, so a chain waits until the effect calls it.
 */
package animation.steps;

import board.BoardTarget;
import board.RippleEffect;

/**
 * Plays an effect on the board that the target names; finishes when the effect has.
 */
public final class EffectStep extends BaseStep {

    public final BoardTarget target;

    public final RippleEffect effect;

    public EffectStep(BoardTarget target, RippleEffect effect, String description) {
        super(description);
        this.target = target;
        this.effect = effect;
    }

    public static EffectStep of(BoardTarget target, RippleEffect effect, String description) {
        return new EffectStep(target, effect, description);
    }

    @Override
    public void run(Runnable onComplete) {
        effect.play(target.get(), onComplete);
    }
}
