// Stand-in for Glide's load target (Target, R8-renamed), passed to app.listeners.ItemListener; no
// member of it is called.
package targets;

/**
 * Glide's Target declares load and size callbacks; this declares none.
 */
public interface ResultTarget<R> {
}
