package online;

import java.util.List;

/**
 * An online match: its id, the local player, all players, the game data (null for a new match),
 * the number of players asked for by auto-matching, and whether it is the local player's turn.
 */
public final class OnlineMatch {
    public final String id;
    public final Participant self;
    public final List<Participant> participants;
    public final byte[] data;
    public final int invitation;
    public final boolean myTurn;

    public OnlineMatch(String id, Participant self, List<Participant> participants, byte[] data, int invitation,
                       boolean myTurn) {
        this.id = id;
        this.self = self;
        this.participants = participants;
        this.data = data;
        this.invitation = invitation;
        this.myTurn = myTurn;
    }
}
