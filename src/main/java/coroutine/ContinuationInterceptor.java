/*
 * Declares a context element that can wrap continuations. Its singleton InterceptorKey is what
 * FoldPlus uses to find an interceptor and move it when contexts are combined.
 */
package coroutine;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    public static final int PRIORITY = initPriority();
    
    static int initPriority() {
        return 0;
    }
    
    <T> Continuation<T> interceptContinuation(final Continuation<? super T> continuation);
    
    void releaseInterceptedContinuation(final Continuation<?> continuation);
    
    public static final class InterceptorKey implements Key<ContinuationInterceptor> {
        public static final InterceptorKey INSTANCE = new InterceptorKey();
    }
}
