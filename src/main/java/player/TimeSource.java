/*
 * Gives each side's remaining clock time in whole seconds.
 */
package player;

import com.rensalix.serializable.side.GameSide;

/**
 * The seconds a side has left on its clock.
 */
public interface TimeSource {

    int getTimeLeftForSideSec(GameSide side);
}
