/*
 * Keeps both sides' seconds left in one mutable profile that starts with no limit for either side.
 * loadState copies a saved profile in, tickSecForSide counts one side down, and snapshot copies
 * the times out.
 */
package clock;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

/**
 * The seconds each side has left; a negative value means no time limit for that side.
 */
public final class TimeLimits {

    /**
     * Both sides begin at -1, so until loadState runs neither side has a limit.
     */
    public final TwoPlayerMutableTimeProfile times = TwoPlayerMutableTimeProfile.createNoTimeLimit();

    public void loadState(TwoPlayerTimeProfile profile) {
        // Copies the two numbers rather than keeping the profile, so later changes to either one
        // do not reach the other.
        times.firstSideSec = profile.getTimeLeftForSideSec(GameSide.FIRST);
        times.secondSideSec = profile.getTimeLeftForSideSec(GameSide.SECOND);
    }

    public int getTimeLeftForSideSec(GameSide side) {
        return times.getTimeLeftForSideSec(side);
    }

    public boolean isNoTimeLimitForSide(GameSide side) {
        return times.isNoTimeLimitForSide(side);
    }

    /** Takes one second from the side, down to zero. */
    public void tickSecForSide(GameSide side) {
        if (side == GameSide.FIRST) {
            // Clamped at zero: 3 becomes 2, and 0 stays 0.
            times.firstSideSec = Math.max(0, times.firstSideSec - 1);
        } else {
            times.secondSideSec = Math.max(0, times.secondSideSec - 1);
        }
    }

    /** The times left now, as a profile that later ticks do not change. */
    public TwoPlayerTimeProfile snapshot() {
        return new TwoPlayerImmutableTimeProfile(times.firstSideSec, times.secondSideSec);
    }
}
