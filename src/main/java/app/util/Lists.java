package app.util;

import java.util.List;

/**
 * List helpers.
 */
public final class Lists {

    private Lists() {
    }

    /**
     * The first element; the list must not be empty.
     */
    public static <T> T first(List<T> list) {
        // An empty list makes get(0) throw IndexOutOfBoundsException, and a null list throws
        // NullPointerException.
        return list.get(0);
    }
}
