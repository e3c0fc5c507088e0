/*
 * Names the time limits of a computer search; the constructor passes all five values to TimeLimits
 * unchanged.
 */
package limits;

/**
 * The time limits of a computer player's search.
 */
public final class SearchLimits extends TimeLimits {

    public SearchLimits(int maxMillis, int normalMillis, int bonusMillis, int quickMillis, int lowTimeMillis) {
        super(maxMillis, normalMillis, bonusMillis, quickMillis, lowTimeMillis);
    }
}
