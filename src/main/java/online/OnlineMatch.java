/*
 * Adapts a match reported by the game service to the SavedMatch that the session keeps.
 */
package online;

import player.Participant;
import player.SavedMatch;

import java.util.List;

/**
 * An online match as the game service reports it: the stored match (id, players, game data, null
 * for a new match), plus the local player, the number of players asked for by auto-matching, and
 * whether it is the local player's turn. The session keeps it as its saved match.
 */
public final class OnlineMatch extends SavedMatch {
    public final String id;
    public final Participant self;
    public final byte[] data;
    public final int invitation;
    /**
     * Fixed at construction, so a later change of turn needs a new OnlineMatch.
     */
    public final boolean myTurn;

    public OnlineMatch(String id, Participant self, List<Participant> participants, byte[] data, int invitation,
                       boolean myTurn) {
        super(id, 0, participants, data, null, false);
        // The self participant is also written to the inherited localPlayer field, after the super
        // constructor has run.
        this.localPlayer = self;
        this.id = id;
        this.self = self;
        this.data = data;
        this.invitation = invitation;
        this.myTurn = myTurn;
    }
}
