/*
 * One query, isActive, by which a caller asks whether the clock is counting.
 */
package clock;

/**
 * Tells whether a game clock is running.
 */
public interface ActiveCheck {

    boolean isActive();
}
