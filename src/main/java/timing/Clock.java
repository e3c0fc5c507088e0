/*
 * One-method contract giving a side's remaining time in whole seconds.
 */
package timing;

import com.rensalix.serializable.side.GameSide;

/**
 * The running game's clock.
 */
public interface Clock {
    int getTimeLeftForSideSec(GameSide side);
}
