package app.util.collections;

import java.util.Collection;

import base.BaseUtils;

public class IterableUtils extends BaseUtils {
    /**
     * Returns a Collection's actual size and defaultSize for any other Iterable, so a
     * three-element list gives 3.
     */
    public static final int sizeOrDefault(Iterable sizedCollection, int defaultSize) {
        return sizedCollection instanceof Collection ? ((Collection) sizedCollection).size() : defaultSize;
    }
}
