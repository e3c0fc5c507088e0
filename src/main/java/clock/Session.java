/*
 * Holds a game's clock state: the started and paused flags, the seconds left in a TimeLimits, and
 * the collaborators given at construction. isActive combines the two flags, while isFinished and
 * isTimeUp read the times. getClockConfig hands out a fixed copy of the times for saving.
 */
package clock;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;
import config.GameConfig;
import logging.ClassBinding;
import logging.Injector;
import player.TileProvider;
import supplier.ValueSupplier;

/**
 * A game's clock: once started, each tick (once a second, see androidx.activity.g_2 case 15) takes
 * a second from the side to move, unless paused, the state is not ready or that side has no limit.
 * primary is told when time is up, secondary to show the new times.
 */
public final class Session implements GameConfig {

    /**
     * Logger bound to this class through the injector given to the constructor.
     */
    public final ClassBinding log;

    public final ActiveCheck primary;

    public final ClockListener secondary;

    /** The side to move. */
    public final ValueSupplier<GameSide> currentSide;

    /** The running game: the clock counts only while it is ready. */
    public final TileProvider<?> game;

    public final TimeLimits timer = new TimeLimits();

    /** Set when the tick is scheduled; cleared once time is up, so that later ticks do nothing. */
    public boolean started;

    public boolean paused;

    /**
     * Stores the collaborators; started and paused begin false and timer begins with no limit for
     * either side.
     */
    public Session(Injector injector, ActiveCheck primary, ClockListener secondary,
                   ValueSupplier currentSide, TileProvider<?> game) {
        this.log = injector.forClass(Session.class);
        this.primary = primary;
        this.secondary = secondary;
        this.currentSide = currentSide;
        this.game = game;
    }

    /**
     * True only when started and not paused, so a clock never started is inactive whatever paused
     * holds.
     */
    public boolean isActive() {
        return started && !paused;
    }

    public boolean isFinished(GameSide side) {
        // A side without a limit never finishes; otherwise zero or fewer seconds left means time
        // is up, e.g. FIRST at 0 is finished.
        return !timer.isNoTimeLimitForSide(side) && timer.getTimeLeftForSideSec(side) <= 0;
    }

    public boolean isTimeUp() {
        // True as soon as either side has run out.
        return isFinished(GameSide.FIRST) || isFinished(GameSide.SECOND);
    }

    public int getTimeLeftForSideSec(GameSide side) {
        return timer.getTimeLeftForSideSec(side);
    }

    @Override
    public TwoPlayerTimeProfile getClockConfig() {
        // A new fixed profile, so the caller keeps this moment's times while later ticks change
        // timer.
        return timer.snapshot();
    }
}
