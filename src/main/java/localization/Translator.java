/*
 * Supplies the text the player sees for a side: its display name and its winner message.
 */
package localization;

import com.rensalix.serializable.side.GameSide;

/**
 * Names the sides of a game for the player.
 */
public interface Translator {
    String getSideName(GameSide side);

    String getWinnerMessage(GameSide side);
}
