// Stands in for Guava's ImmutableCollection (its builder's growth rule), inlined into the app
// under a renamed package.
package collect;

public final class FrozenCollection {
    private FrozenCollection() {
    }

    public static final class Growth {
        private Growth() {
        }

        /**
         * The capacity an array of oldCapacity slots grows to so that it holds at least
         * minCapacity: half as much again plus one, or more when that is still too small.
         */
        public static int expandedCapacity(int oldCapacity, int minCapacity) {
            if (minCapacity < 0) {
                throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
            }
            int capacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (capacity < minCapacity) {
                capacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            return capacity < 0 ? Integer.MAX_VALUE : capacity;
        }
    }
}
