/*
 * Identifies an online player by id and name; the side is mutable and assigned after construction,
 * so it is null until then.
 */
package player;

import com.rensalix.serializable.side.GameSide;

/**
 * A player of an online match: id, display name and the side played.
 */
public final class Participant {

    public final String id;

    public final String name;

    public GameSide side;

    public Participant(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
