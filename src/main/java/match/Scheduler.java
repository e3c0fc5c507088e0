package match;

/**
 * Runs tasks on the game's thread after a delay.
 */
public interface Scheduler {
    void schedule(Runnable task, float delaySeconds);
}
