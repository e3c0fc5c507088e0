/*
 * A gated board step that reads the actor and the libGDX action from two suppliers only when it
 * starts. It chains completion after the action and, with removeAfter, takes the actor off the
 * stage first. of() wires an ActorAction in as the action supplier and never sets removeAfter.
 */
package actions;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import supplier.ValueSupplier;

/**
 * Runs a libGDX action (from the action supplier) on an actor (from the target supplier); with
 * removeAfter the actor leaves the stage when the action ends.
 */
public final class StepGroup extends ConfigurableAction {

    public final ValueSupplier target;

    public final ValueSupplier action;

    public final boolean removeAfter;

    public StepGroup(ValueSupplier target, ValueSupplier action, String description, boolean removeAfter) {
        super(description);
        this.target = target;
        this.action = action;
        this.removeAfter = removeAfter;
    }

    /**
     * The action is an ActorAction; it plays on the target's actor.
     */
    public static StepGroup of(ValueSupplier target, Action action, String description) {
        // Throws ClassCastException when action is not an ActorAction. The ActorAction's own
        // target is overwritten, so both resolve the same actor.
        final ActorAction actorAction = (ActorAction) action;
        actorAction.target = target;
        return new StepGroup(target, actorAction, description, false);
    }

    @Override
    public void start(Runnable onComplete) {
        // target itself must be set; a supplier that yields null skips the step.
        final Actor actor = (Actor) target.get();
        if (actor == null) {
            onComplete.run();
            return;
        }
        final com.badlogic.gdx.scenes.scene2d.Action animation =
            (com.badlogic.gdx.scenes.scene2d.Action) action.get();
        actor.addAction(Actions.sequence(animation, Actions.run(() -> {
            // The actor is removed before onComplete, so the next step already sees it off the
            // stage.
            if (removeAfter) {
                actor.remove();
            }
            onComplete.run();
        })));
    }
}
