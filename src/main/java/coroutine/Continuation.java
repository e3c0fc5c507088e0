/*
 * Carries a coroutine's context and receives its outcome through resumeWith.
 */
package coroutine;

public interface Continuation<T> {
    CoroutineContext getContext();
    
    void resumeWith(final Object result);
}
