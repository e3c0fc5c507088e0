/*
 * Gives the clock session its surrender rule: canSurrender defaults to the negation of isGameOver,
 * so implementers only report whether the game has ended.
 */
package control;

import clock.SessionListener;

/**
 * Tells whether the running game is over. As the turn policy of the clock session
 * (game.modules.ListenerProvider kind 1), it lets the side to move give up only while the game is
 * still being played, not once it has ended (by the rules, by a forfeit or on time).
 */
public interface GameEndChecker extends SessionListener {

    boolean isGameOver();

    @Override
    default boolean canSurrender() {
        return !isGameOver();
    }
}
