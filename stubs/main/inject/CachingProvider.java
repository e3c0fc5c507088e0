// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package inject;

/** Gets the value from its delegate once and gives that same value afterwards. */
public final class CachingProvider<T> implements ValueProvider<T> {
    public static final Object UNSET = new Object();

    public final ValueProvider<T> delegate;
    public volatile Object value = UNSET;

    public CachingProvider(ValueProvider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    // Dagger's DoubleCheck then drops its delegate and throws if a reentrant get
                    // stored a different value; this keeps the delegate and does neither.
                    value = result;
                }
            }
        }
        return (T) result;
    }
}
