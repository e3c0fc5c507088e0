/*
 * A single check whose clear() answers with a boolean result.
 */
package app.game.input;

/**
 * The third check that opens a new coin wallet with 1000 coins (after a paid edition and the
 * reward check), answering true when it passes.
 */
public interface InputTracker {

    boolean clear();
}
