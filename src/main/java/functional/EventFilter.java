/*
 * Implementers write apply, and test forwards to it, so a filter can be used wherever a Predicate
 * is expected.
 */
package functional;

import java.util.function.Predicate;

/**
 * Accepts or rejects an event; ListenerFactory.onMatch runs its action only for accepted ones.
 */
public interface EventFilter<E> extends Predicate<E> {

    boolean apply(E event);

    @Override
    default boolean test(E event) {
        return apply(event);
    }
}
