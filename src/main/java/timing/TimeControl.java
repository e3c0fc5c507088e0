/*
 * Wraps one SearchLimits reference, fixed at construction.
 */
package timing;

import limits.SearchLimits;

/**
 * The time limits a search keeps to.
 */
public final class TimeControl {

    public final SearchLimits limits;

    public TimeControl(SearchLimits limits) {
        this.limits = limits;
    }
}
