package bridge;

/**
 * Module of the consent bindings; the component only checks it for null.
 */
public final class ConsentContext {
}
