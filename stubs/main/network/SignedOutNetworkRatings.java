// Stands in for the online game service's player ratings (its server can't be had here): the
// player is signed out and no online match is loaded, so no side has a rating.
package network;

import com.rensalix.serializable.side.GameSide;

public final class SignedOutNetworkRatings implements NetworkRatings {

    @Override
    public Integer getRating(GameSide side) {
        return null;
    }
}
