// Stand-in for Glide's load failure (GlideException, R8-renamed), passed to
// app.listeners.ItemListener; no member of it is called.
package errors;

public class ItemError extends Exception {
}
