/*
 * Holds shared sentinel constants built on Long.MIN_VALUE. The constructor compares by reference,
 * so it succeeds only when given the EMPTY_TOKEN instance itself.
 */
package app.session;

import common.Equality;

public class Sentinels {

    /**
     * Empty value with the minimal timestamp.
     */
    public static final TimedValue EMPTY_TOKEN = new TimedValue("", Long.MIN_VALUE);

    public static final Equality MIN_INSTANT = new Equality(Long.MIN_VALUE);

    public Sentinels(TimedValue ttnSentinel) {
        if (ttnSentinel != EMPTY_TOKEN) {
            throw new AssertionError("nope");
        }

    }
}
