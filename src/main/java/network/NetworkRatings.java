/*
 * Looks up a side's online rating, boxed as an Integer.
 */
package network;

import com.rensalix.serializable.side.GameSide;

/**
 * The online rating of each side of a match.
 */
public interface NetworkRatings {

    Integer getRating(GameSide side);
}
