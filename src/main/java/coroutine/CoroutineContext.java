/*
 * Defines a key-indexed collection of coroutine elements, in which a single Element is itself a
 * context holding only itself. ElementDefaults gives an element its lookup, removal, fold and plus
 * behavior, and DefaultImpls gives plus to any context. Both plus paths fold the right-hand
 * context's elements one at a time into the left side through FoldPlus, so a key from the right
 * replaces the same key on the left.
 */
package coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {
    CoroutineContext minusKey(final Key<?> key);

    <E extends Element> E get(final Key<E> key);

    <R> R fold(final R initial, final Function2<? super R, ? super Element, ? extends R> operation);

    CoroutineContext plus(final CoroutineContext context);
    
    interface Element extends CoroutineContext {
        @Override
        <E extends Element> E get(final Key<E> key);
        
        Key<?> getKey();
        
        public static final class ElementDefaults
        {
            public static <R> R fold(Element element, final R initial, final Function2<? super R, ? super Element, ? extends R> operation) {
                return operation.invoke(initial, element);
            }
            
            public static <E extends Element> E get(Element element, final Key<E> key) {
                E result;
                // On a match the element is returned under the caller's type through an unchecked
                // cast, so a key's type parameter must agree with the real class of the element
                // that carries it.
                if (!Intrinsics.areEqual((Object)element.getKey(), (Object)key)) {
                    result = null;
                }
                else {
                    result = (E)element;
                }
                return result;
            }
            
            public static CoroutineContext minusKey(Element element, final Key<?> key) {
                CoroutineContext coroutineContext;
                // Removing the element's own key leaves the shared empty context; any other key
                // leaves the element as it was.
                if (Intrinsics.areEqual((Object)element.getKey(), (Object)key)) {
                    coroutineContext = EmptyCoroutineContext.INSTANCE;
                }
                else {
                    coroutineContext = (CoroutineContext)element;
                }
                return coroutineContext;
            }
            
            public static CoroutineContext plus(final Element element, final CoroutineContext context) {
                CoroutineContext coroutineContext;
                // The test is by identity, so only the EmptyCoroutineContext singleton takes this
                // shortcut. Otherwise fold starts from this element and adds each element of the
                // argument.
                if (context == EmptyCoroutineContext.INSTANCE) {
                    coroutineContext = element;
                }
                else {
                    coroutineContext = (CoroutineContext)context.fold((Object)element, (Function2)FoldPlus.INSTANCE);
                }
                return coroutineContext;
            }
        }
    }
    
    public static final class DefaultImpls
    {
        public static CoroutineContext plus(CoroutineContext current, final CoroutineContext context) {
            CoroutineContext coroutineContext;
            // Same rule as ElementDefaults.plus, but the fold starts from the whole current
            // context, so current.plus(empty) is current itself.
            if (context == EmptyCoroutineContext.INSTANCE) {
                coroutineContext = current;
            }
            else {
                coroutineContext = (CoroutineContext)context.fold((Object)current, (Function2)FoldPlus.INSTANCE);
            }
            return coroutineContext;
        }
    }
    
    interface Key<E extends Element> {
    }
}
