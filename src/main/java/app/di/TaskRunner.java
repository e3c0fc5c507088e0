/*
 * Single-method hand-off for a Runnable; PurchaseFlow's store runs watch-ad callbacks through it.
 */
package app.di;

public interface TaskRunner {

    void execute(Runnable runnable);
}
