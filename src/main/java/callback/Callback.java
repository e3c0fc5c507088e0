package callback;

/**
 * A result callback under the name the game's listeners implement.
 */
public interface Callback<T> extends ResultCallback<T> {
}
