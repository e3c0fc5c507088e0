package state;

/**
 * A game state that can be read by a search or a view.
 */
public interface ReadableGameState extends app.game.Position {
}
