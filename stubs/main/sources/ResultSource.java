// Stand-in for Glide's data source of a loaded resource (DataSource, R8-renamed), passed to
// app.listeners.ItemListener; no member of it is called.
package sources;

/**
 * Glide's DataSource has constants such as REMOTE; this enum has none.
 */
public enum ResultSource {
}
