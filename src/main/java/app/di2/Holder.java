package app.di2;

/**
 * Holds an object. This interface doesn't expose any methods.
 */
public interface Holder<E> {

}
