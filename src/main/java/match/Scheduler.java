/*
 * Abstraction for delayed execution on the game's thread.
 */
package match;

/**
 * Runs a task on the game's thread after the given seconds.
 */
public interface Scheduler {
    void schedule(Runnable task, float delaySeconds);
}
