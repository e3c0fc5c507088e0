package persistence;

/**
 * Module of the persistence bindings; the component only checks it for null.
 */
public final class PersistenceProvider {
}
