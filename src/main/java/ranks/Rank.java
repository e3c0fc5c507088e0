/*
 * Holds a rank's display name. With no equals override, two Ranks match only when they are the
 * same object.
 */
package ranks;

/**
 * A player's rank, shown by name on the profile page.
 */
public final class Rank {
    public final String name;

    public Rank(String name) {
        this.name = name;
    }
}
