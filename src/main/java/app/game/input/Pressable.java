/*
 * Lets Navigation press or release an actor, returning whether it was handled.
 */
package app.game.input;

public interface Pressable {
    boolean release();

    boolean press();
}
