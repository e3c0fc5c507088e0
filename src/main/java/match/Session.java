/*
 * Read-only view of the current match, used to check whether an incoming move still belongs to it.
 */
package match;

/**
 * The match that moves belong to: whether it is running, and the ids a move must carry.
 */
public interface Session {
    boolean isActive();

    /** The id of the current turn; moves for another turn are ignored. */
    String getTurnId();

    /** The id of the game; moves for another game are ignored. */
    String getGameId();
}
