/*
 * Holds the task it was built with and exposes nothing else.
 */
package kb;

import h4.IndexedTask;

/**
 * Access to a store through the task that wraps it.
 */
public final class StoreAccessor {
    public final IndexedTask task;

    public StoreAccessor(IndexedTask task) {
        this.task = task;
    }
}
