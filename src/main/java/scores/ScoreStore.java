package scores;

/**
 * The store of the player's scores; the providers only pass it on.
 */
public interface ScoreStore {
}
