/*
 * Time left per side in public fields that are changed in place; TimeLimits keeps one and writes
 * these fields directly.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * Seconds left for each side; a negative value means that side has no time limit.
 */
public class TwoPlayerMutableTimeProfile implements TwoPlayerTimeProfile {

    /**
     * The value createNoTimeLimit gives both sides; any negative value reads as no limit.
     */
    public static final int NO_TIME_LIMIT = -1;

    public int firstSideSec;
    public int secondSideSec;

    public TwoPlayerMutableTimeProfile(int firstSideSec, int secondSideSec) {
        this.firstSideSec = firstSideSec;
        this.secondSideSec = secondSideSec;
    }

    public static TwoPlayerMutableTimeProfile createNoTimeLimit() {
        return new TwoPlayerMutableTimeProfile(NO_TIME_LIMIT, NO_TIME_LIMIT);
    }

    public static TwoPlayerMutableTimeProfile create(int firstSideSec, int secondSideSec) {
        return new TwoPlayerMutableTimeProfile(firstSideSec, secondSideSec);
    }

    @Override
    public boolean isNoTimeLimitForSide(GameSide side) {
        // A side at 0 still has a limit and has run out; only negative values mean none.
        return getTimeLeftForSideSec(side) < 0;
    }

    @Override
    public int getTimeLeftForSideSec(GameSide side) {
        return side == GameSide.FIRST ? firstSideSec : secondSideSec;
    }

    @Override
    public String toString() {
        return "TimeProfile{first=" + firstSideSec + ", second=" + secondSideSec + '}';
    }
}
