/*
 * A function type whose only abstract method is apply, so a lambda can implement it.
 */
package a7;

/**
 * Guava's base Function under the name the remote-config selectors use; it extends the Java
 * function so that andThen and compose come from there.
 */
public interface e_2<F, T> extends java.util.function.Function<F, T> {
    @Override
    T apply(F input);
}
