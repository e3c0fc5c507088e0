package app.games;

/**
 * Marks the cover image of a saved game.
 */
public interface Screenshot {
}
