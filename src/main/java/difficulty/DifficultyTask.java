/*
 * Pairs an executor, fixed at construction, with a difficulty that stays null until a caller
 * assigns it and can be replaced later.
 */
package difficulty;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.concurrent.Executor;

/**
 * Work on a chosen computer difficulty that runs on its own executor (DispatchRunnable kind 5
 * posts a Worker there).
 */
public final class DifficultyTask {
    public final Executor executor;
    /**
     * Not final and not set by the constructor, so readers must allow for null.
     */
    public AIDifficulty difficulty;

    public DifficultyTask(Executor executor) {
        this.executor = executor;
    }
}
