/*
 * Picks a list element uniformly with one shared Random.
 */
package random;

import java.util.List;
import java.util.Random;

/**
 * Picks list elements at random.
 */
public final class RandomPicker {

    /**
     * A single shared Random, not reseeded, so picks are not repeatable between runs.
     */
    public static final Random RANDOM = new Random();

    private RandomPicker() {
    }

    /** An element of the non-empty list, each with the same chance. */
    public static <T> T pick(List<T> list) {
        // An empty list makes nextInt(0) throw IllegalArgumentException before get is called.
        return list.get(RANDOM.nextInt(list.size()));
    }
}
