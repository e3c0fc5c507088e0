/*
 * A LinkedHashMap, so iteration follows insertion order; the capacity only presizes the table.
 */
package app.collect;

import java.util.LinkedHashMap;

/**
 * A map being filled, sized for the expected number of entries.
 */
public class MutableMap<K, V> extends LinkedHashMap<K, V> {

    public MutableMap(int capacity) {
        super(capacity);
    }
}
