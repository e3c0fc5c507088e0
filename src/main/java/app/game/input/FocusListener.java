/*
 * Lets an actor consume a directional step, returning true when handled.
 */
package app.game.input;

public interface FocusListener {
	boolean onNavigate(Navigation.Direction direction);
}
