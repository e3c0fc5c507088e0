/*
 * Static checks that throw on a false state, a null reference or a negative count, plus thin
 * wrappers that move and size a scene2d Actor through a Bounds value. The two checks that return
 * their argument, o and n, let a caller check a value and assign it in one expression. The methods
 * share no state; the only shared state is the two static fields.
 */
package androidx.lifecycle;

import com.badlogic.gdx.scenes.scene2d.Actor;

import geom.Bounds;

/**
 * Static helpers that R8 merged into one class: precondition checks and actor size and position.
 */
public final class n_2 {

    /** The shared instance that AdConfig builders take as their default font. */
    public static final n_2 t = new n_2();

    /**
     * The fixed part that oblanex.internal.AssetPackComponent hands to its pack controller; the
     * asset pack service is a stand-in here, so the part is empty.
     */
    public static final appsupport.ConstantProvider<Object> p = new appsupport.ConstantProvider<>(null);

    /** Checks a state: throws IllegalStateException when it is false. */
    public static void s(boolean expression) {
        if (!expression) {
            // No message is given, so the stack trace is the only clue to which check failed; t
            // takes a message.
            throw new IllegalStateException();
        }
    }

    /** Checks a state with a message: throws IllegalStateException(message) when it is false. */
    public static void t(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Checks that a reference is not null: throws NullPointerException naming it. */
    public static <T> T o(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        // Returns the reference so that a check can wrap an assignment, as in this.x = o(x, "x").
        return reference;
    }

    /** Checks that a count is not negative: throws IllegalArgumentException naming it. */
    public static int n(int value, String name) {
        if (value < 0) {
            // With value -3 and name "count" the message reads "count cannot be negative but was:
            // -3"; zero passes.
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Moves the actor's lower left corner to (x, y). */
    public static void z(Actor actor, float x, float y) {
        actor.setPosition(x, y);
    }

    /** The actor's size. */
    public static Bounds w(Actor actor) {
        return new Bounds(actor.getWidth(), actor.getHeight());
    }

    /** Sets the actor's size. */
    public static void A(Actor actor, Bounds bounds) {
        actor.setSize(bounds.width, bounds.height);
    }
}
