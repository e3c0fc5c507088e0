package app.di2;

/**
 * Marker type; the factory is the only way this code creates one.
 */
public interface Wrapper<E> {

    /**
     * Creates a Wrapper around the given object.
     */
    interface WrapperFactory {

        <E> Wrapper<E> create(E obj);
    }
}
