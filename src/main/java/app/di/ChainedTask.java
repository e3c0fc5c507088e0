/*
 * Runs a wrapped task and then posts a flow event, so the event only follows a task that returned
 * normally.
 */
package app.di;

public class ChainedTask implements Runnable {
    public final PurchaseFlow host;
    public final Runnable task;

    public ChainedTask(PurchaseFlow host, Runnable task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
        host.eventBus.dispatchAsync(new app.event.FlowEvent(9));
    }
}
