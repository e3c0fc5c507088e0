/*
 * Supplies Random instances through one shared INSTANCE; every get returns a newly created,
 * separately seeded generator, so no two callers share one.
 */
package defaults;

import java.util.Random;

import source.ObjectSource;

/**
 * Gives each thread its own random number generator (GameCatalog picks a promoted game with it).
 */
public final class DefaultProvider implements ObjectSource<Random> {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public Random get() {
        return new Random();
    }
}
