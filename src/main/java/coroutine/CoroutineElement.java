/*
 * Base for a context element with a fixed key that forwards get, minusKey, fold and plus to
 * Element.ElementDefaults. As a result, fold calls the operation once with this element, and get
 * or minusKey match only this key.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineElement implements CoroutineContext.Element {
    /**
     * Set once by the constructor; get and minusKey compare it with the queried key by null-aware
     * equality.
     */
    public final CoroutineContext.Key<?> key;

    public CoroutineElement(final CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(final CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.ElementDefaults.minusKey(this, key);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(final CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.ElementDefaults.get(this, key);
    }

    @Override
    public <R> R fold(final R initial, final Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.ElementDefaults.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext plus(final CoroutineContext coroutineContext) {
        return CoroutineContext.Element.ElementDefaults.plus(this, coroutineContext);
    }
}
