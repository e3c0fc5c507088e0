package control;

/**
 * Tells whether the running game is over.
 */
public interface GameEndChecker {

    boolean isGameOver();
}
