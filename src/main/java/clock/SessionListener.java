/*
 * One yes-or-no check asked before the side to move may surrender.
 */
package clock;

/**
 * The turn policy of a game's clock session: whether the side to move may give up now.
 */
public interface SessionListener {

    boolean canSurrender();
}
