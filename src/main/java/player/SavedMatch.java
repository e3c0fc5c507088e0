/*
 * Holds one stored online match. The constructor keeps the given list and byte array themselves,
 * so later changes by the caller show here. localPlayer is the only mutable field, set after
 * construction to the participant playing on this device.
 */
package player;

import java.util.List;

/**
 * A stored online match: its id and variant, the participants (and which of them plays here), the
 * match's state as bytes, extras and whether it is ranked.
 */
public class SavedMatch {

    public final String matchId;

    public final int variant;

    public final List<Participant> participants;

    public final byte[] nativeState;

    public final Object extras;

    public final boolean ranked;

    /**
     * Null until assigned; it should be one of the participants.
     */
    public Participant localPlayer;

    public SavedMatch(String matchId, int variant, List<Participant> participants, byte[] nativeState,
                      Object extras, boolean ranked) {
        this.matchId = matchId;
        this.variant = variant;
        this.participants = participants;
        this.nativeState = nativeState;
        this.extras = extras;
        this.ranked = ranked;
    }
}
