/*
 * Holds five millisecond budgets for the computer's thinking time, all final and set once. The
 * constructor does no checking, so callers decide how the values relate, for example whether
 * quickMillis stays below normalMillis.
 */
package limits;

/**
 * How long the computer may think on a move, in milliseconds: at most maxMillis, normally
 * normalMillis, bonusMillis more when it is ahead on the clock, quickMillis when its clock is below
 * lowTimeMillis.
 */
public class TimeLimits {

    public final int maxMillis;
    public final int normalMillis;
    public final int bonusMillis;
    public final int quickMillis;
    public final int lowTimeMillis;

    public TimeLimits(int maxMillis, int normalMillis, int bonusMillis, int quickMillis, int lowTimeMillis) {
        this.maxMillis = maxMillis;
        this.normalMillis = normalMillis;
        this.bonusMillis = bonusMillis;
        this.quickMillis = quickMillis;
        this.lowTimeMillis = lowTimeMillis;
    }
}
