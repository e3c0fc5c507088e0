/*
 * Answers whether input is currently blocked.
 */
package match;

/**
 * Gates input: while blocked (for example during an animation or the opponent's turn), moves are
 * not taken.
 */
public interface GameState {
    boolean isBlocked();
}
