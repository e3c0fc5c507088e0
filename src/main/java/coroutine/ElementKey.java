/*
 * Key that narrows a base key to a subtype: tryCast runs the safeCast function on an element, and
 * topKey records the root of a chain of such keys.
 */
package coroutine;

import kotlin.jvm.functions.Function1;

public abstract class ElementKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topKey;

    public ElementKey(final CoroutineContext.Key<B> baseKey, final Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        this.safeCast = (Function1)safeCast;
        CoroutineContext.Key<B> topKey;
        // Chains collapse to the root: with a plain key K, an ElementKey on K and a second
        // ElementKey on that one both get topKey K.
        if (baseKey instanceof ElementKey) {
            topKey = (CoroutineContext.Key<B>)((ElementKey<CoroutineContext.Element, B>)baseKey).topKey;
        }
        else {
            topKey = baseKey;
        }
        this.topKey = topKey;
    }

    public final E tryCast(final CoroutineContext.Element element) {
        return this.safeCast.invoke(element);
    }
}
