/*
 * Time left per side, fixed at construction, with a negative value meaning no limit.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * A fixed time profile.
 */
public final class TwoPlayerImmutableTimeProfile implements TwoPlayerTimeProfile {

    public final int firstSideSec;
    public final int secondSideSec;

    public TwoPlayerImmutableTimeProfile(int firstSideSec, int secondSideSec) {
        this.firstSideSec = firstSideSec;
        this.secondSideSec = secondSideSec;
    }

    /**
     * For each side, the smaller time left of the two profiles; a side without a limit in one
     * profile takes the other profile's time.
     */
    public static TwoPlayerImmutableTimeProfile createMin(TwoPlayerTimeProfile a, TwoPlayerTimeProfile b) {
        // Works side by side, e.g. 300 against 120 gives 120, and no limit against 60 gives 60;
        // when both have no limit, the second profile's negative value is taken.
        return new TwoPlayerImmutableTimeProfile(min(a, b, GameSide.FIRST), min(a, b, GameSide.SECOND));
    }

    private static int min(TwoPlayerTimeProfile a, TwoPlayerTimeProfile b, GameSide side) {
        if (a.isNoTimeLimitForSide(side)) {
            return b.getTimeLeftForSideSec(side);
        }
        if (b.isNoTimeLimitForSide(side)) {
            return a.getTimeLeftForSideSec(side);
        }
        return Math.min(a.getTimeLeftForSideSec(side), b.getTimeLeftForSideSec(side));
    }

    @Override
    public boolean isNoTimeLimitForSide(GameSide side) {
        // Any negative value counts as no limit, not only -1.
        return getTimeLeftForSideSec(side) < 0;
    }

    @Override
    public int getTimeLeftForSideSec(GameSide side) {
        // Any side other than FIRST reads the second field.
        return side == GameSide.FIRST ? firstSideSec : secondSideSec;
    }

    @Override
    public String toString() {
        return "TimeProfile{first=" + firstSideSec + ", second=" + secondSideSec + '}';
    }
}
