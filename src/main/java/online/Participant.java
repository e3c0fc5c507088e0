/*
 * Immutable id and display name of a player in an online match.
 */
package online;

/**
 * A player of an online match.
 */
public final class Participant {
    public final String id;
    public final String name;

    public Participant(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
