/*
 * Implements Scheduler on libGDX's Timer, choosing between a one-shot and a repeating schedule by
 * looking at the task.
 */
package match;

import com.badlogic.gdx.utils.Timer;

/**
 * Runs a task once on the game's thread through libGDX's Timer, after the given seconds. The
 * match clock's tick (the board screen schedules it once, on the first start) runs again every
 * as many seconds.
 */
public final class GdxTimerScheduler implements Scheduler {

    /** The id of the clock's tick among the board screen's merged tasks. */
    private static final int CLOCK_TICK = 15;

    @Override
    public void schedule(final Runnable task, float delaySeconds) {
        // Wraps the Runnable in a Timer.Task, the type Timer.schedule takes.
        Timer.Task timerTask = new Timer.Task() {
            @Override
            public void run() {
                task.run();
            }
        };
        // Only a g_2 task whose taskId is CLOCK_TICK repeats, and its delay also serves as the
        // interval: with 1f it fires at 1 s, 2 s, 3 s and so on.
        if (task instanceof androidx.activity.g_2 && ((androidx.activity.g_2) task).taskId == CLOCK_TICK) {
            Timer.schedule(timerTask, delaySeconds, delaySeconds);
        } else {
            Timer.schedule(timerTask, delaySeconds);
        }
    }
}
