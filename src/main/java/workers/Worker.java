/*
 * Runnable that, for kind 7, stores the chosen difficulty in the task's difficulty field; any
 * other kind does nothing.
 */
package workers;

import com.rensalix.serializable.settings.AIDifficulty;

import difficulty.DifficultyTask;

/**
 * R8-merged runnable. Kind 7 runs on the difficulty task's executor and hands it the chosen
 * difficulty.
 */
public final class Worker implements Runnable {
    public final DifficultyTask task;
    public final AIDifficulty difficulty;
    public final int kind;

    public Worker(DifficultyTask task, AIDifficulty difficulty, int kind) {
        this.task = task;
        this.difficulty = difficulty;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                // Replaces whatever difficulty the task held; a null difficulty is stored as it
                // is.
                task.difficulty = difficulty;
                return;
        }
    }
}
