/*
 * Shared context with no elements: fold returns the initial value, get finds nothing, minusKey
 * returns itself and plus returns its argument, which makes it the identity for combining.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    /**
     * The plus code in ElementDefaults and DefaultImpls, and the fold step in FoldPlus, test
     * emptiness by identity with this instance.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
    
    @Override
    public <R> R fold(final R initial, final Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }
    
    @Override
    public <E extends Element> E get(final Key<E> key) {
        return null;
    }
    
    @Override
    public CoroutineContext plus(final CoroutineContext context) {
        return context;
    }
    
    @Override
    public CoroutineContext minusKey(final Key<?> key) {
        return (CoroutineContext)this;
    }
    
    @Override
    public int hashCode() {
        return 0;
    }
    
    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
