/*
 * Value pairing a finished online match with the results of each side.
 */
package outcome;

import player.SavedMatch;

/**
 * The end of an online match: the match with its final state and the result of each side.
 */
public final class GameOutcome {

    public final SavedMatch match;

    /**
     * Typed as Object, so readers must cast it to the results type they expect.
     */
    public final Object results;

    public GameOutcome(SavedMatch match, Object results) {
        this.match = match;
        this.results = results;
    }
}
