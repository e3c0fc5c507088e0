/*
 * Each call returns a fresh random UUID string, so ids need no shared counter.
 */
package app.ids;

import java.util.UUID;

/**
 * Makes the ids of new matches.
 */
public final class MatchIds {
    private MatchIds() {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
