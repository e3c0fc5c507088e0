/*
 * Fold step used by the plus methods of ElementDefaults and DefaultImpls. It merges one element
 * into the accumulated context, drops any earlier element with the same key, and rebuilds
 * CombinedContext nodes around the result.
 */
package coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FoldPlus extends Lambda implements Function2 {
        public static final FoldPlus INSTANCE = new FoldPlus();

        public FoldPlus() {
            super(2);
        }

        // Adds the element to the accumulated context, keeping a continuation interceptor last
        @Override
        public Object invoke(final Object accumulated, final Object next) {
            final CoroutineContext acc = (CoroutineContext)accumulated;
            final CoroutineContext.Element element = (CoroutineContext.Element)next;
            // Same key replaces: if acc is A and the element is A2 with A's key, minusKey empties
            // acc and A2 is returned alone.
            final CoroutineContext coroutineContext = acc.minusKey(element.getKey());
            final EmptyCoroutineContext instance = EmptyCoroutineContext.INSTANCE;
            if (coroutineContext == instance) {
                return (CoroutineContext)element;
            }
            final int priority = ContinuationInterceptor.PRIORITY;
            final ContinuationInterceptor.InterceptorKey key = ContinuationInterceptor.InterceptorKey.INSTANCE;
            final ContinuationInterceptor continuationInterceptor = coroutineContext.get(key);
            CoroutineContext result;
            // With no interceptor left, the element is appended: acc A plus element B gives (A,
            // B).
            if (continuationInterceptor == null) {
                result = new CombinedContext(coroutineContext, element);
            }
            else {
                final CoroutineContext minusKey = coroutineContext.minusKey(key);
                if (minusKey == instance) {
                    result = new CombinedContext(element, continuationInterceptor);
                }
                else {
                    result = new CombinedContext(new CombinedContext(minusKey, element), continuationInterceptor);
                }
            }
            return result;
        }
    }
