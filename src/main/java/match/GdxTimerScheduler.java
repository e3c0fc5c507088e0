package match;

import com.badlogic.gdx.utils.Timer;

/**
 * Runs a task on the game's thread through libGDX's Timer, first after the given seconds and then
 * again every as many seconds (the match clock is scheduled once and ticks each second).
 */
public final class GdxTimerScheduler implements Scheduler {

    @Override
    public void schedule(final Runnable task, float delaySeconds) {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                task.run();
            }
        }, delaySeconds, delaySeconds);
    }
}
