/*
 * nextInt(100) yields 0 to 99, so chance(30) is true for 30 of the 100 values. One shared Random
 * serves all callers.
 */
package util;

import java.util.Random;

/**
 * Random decisions.
 */
public final class Randomness {

    public static final Random RANDOM = new Random();

    private Randomness() {
    }

    /** True with the given chance in percent: never at 0, always at 100. */
    public static boolean chance(int percent) {
        return RANDOM.nextInt(100) < percent;
    }
}
