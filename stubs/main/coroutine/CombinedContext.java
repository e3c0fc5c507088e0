// Stands in for kotlin-stdlib's kotlin.coroutines.CombinedContext, which the coroutine package
// (a renamed copy of kotlin.coroutines) uses: the real one takes the real CoroutineContext types.
package coroutine;

import kotlin.jvm.functions.Function2;

/**
 * A context of two or more elements, kept as a left-leaning chain: left holds the elements added
 * earlier, element the last one. Each key occurs at most once in the chain.
 */
public final class CombinedContext implements CoroutineContext {
    /**
     * Has no equals or hashCode, so two chains of the same elements are unequal here, unlike
     * Kotlin's CombinedContext, which compares their elements.
     */
    public final CoroutineContext left;
    public final Element element;

    public CombinedContext(CoroutineContext left, Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        CombinedContext current = this;
        while (true) {
            E found = current.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext next = current.left;
            if (next instanceof CombinedContext) {
                current = (CombinedContext) next;
            } else {
                return next.get(key);
            }
        }
    }

    /** Folds from the leftmost element to the last one added. */
    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        if (newLeft == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(newLeft, element);
    }
}
