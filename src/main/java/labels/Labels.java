/*
 * Each call returns a new random UUID string, so two labels practically never match.
 */
package labels;

import java.util.UUID;

/**
 * Makes the label of a turn: a player's move counts only while its turn's label is current.
 */
public final class Labels {

    private Labels() {
    }

    public static String create() {
        return UUID.randomUUID().toString();
    }
}
