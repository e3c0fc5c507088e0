/*
 * Base of steps whose subclass supplies, through get(), a libGDX action that plays on an actor
 * resolved when the step runs.
 */
package actions;

import animation.steps.BaseStep;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import supplier.ValueSupplier;

/**
 * A step that plays a libGDX action (from get()) on the actor that its target supplies.
 */
public abstract class ActorAction extends BaseStep implements Action, ValueSupplier {

    public ValueSupplier target;

    protected ActorAction(String description) {
        super(description);
    }

    @Override
    public void run(Runnable onComplete) {
        final Actor actor = target == null ? null : (Actor) target.get();
        // A null target or a null actor completes the step at once, so the sequence still moves
        // on.
        if (actor == null) {
            onComplete.run();
            return;
        }
        // onComplete is the second part of the sequence, so it fires only after the action from
        // get() finishes.
        actor.addAction(Actions.sequence(
            (com.badlogic.gdx.scenes.scene2d.Action) get(), Actions.run(onComplete)));
    }
}
