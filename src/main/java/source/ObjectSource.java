/*
 * Generic one-method supplier contract: each get call returns an E.
 */
package source;

/**
 * A source of objects, asked once per thread by ThreadLocalHolder.
 */
public interface ObjectSource<E> {
    E get();
}
