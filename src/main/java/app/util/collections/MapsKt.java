/*
 * Turns Iterables of Kotlin Pairs into maps and copies maps. toMap picks the result type by
 * element count and fills larger results through toMapTo, while toMutableMap makes an editable,
 * insertion-ordered copy.
 */
package app.util.collections;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oblanex.internal.Dialogs;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public class MapsKt extends Dialogs {
    /**
     * The argument must be a Collection, and a List when it holds one element. None gives
     * EmptyMap.INSTANCE and one gives an immutable singleton map. Several fill a LinkedHashMap
     * that keeps pair order, where a later duplicate key replaces the value: [(a,1),(b,2),(a,3)]
     * gives {a=3, b=2}.
     */
    public static final Map toMap(Iterable iterable) {
        Collection collection = (Collection) iterable;
        int size = collection.size();
        Map map;
        if (size != 0) {
            if (size != 1) {
                map = new LinkedHashMap<>(Dialogs.mapCapacity(collection.size()));
                toMapTo(iterable, map);
            } else {
                Pair pair = (Pair) ((List) iterable).get(0);
                Intrinsics.checkNotNullParameter(pair, "pair");
                map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                Intrinsics.checkNotNullExpressionValue(map, "singletonMap(pair.first, pair.second)");
            }
        } else {
            map = EmptyMap.INSTANCE;
        }
        return map;
    }

    /**
     * Adds every pair into the given map, overwriting existing keys, and returns that same map.
     */
    public static final Map toMapTo(Iterable iterable, Map map) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static final Map toMutableMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return new LinkedHashMap(map);
    }
}
