/*
 * Two queries per side: whether it has a limit, and its seconds left.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * The time each side has left.
 */
public interface TimeProfile {
    boolean isNoTimeLimitForSide(GameSide side);

    int getTimeLeftForSideSec(GameSide side);
}
