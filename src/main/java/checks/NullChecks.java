package checks;

/**
 * Module of the repository binding; providers only check it for null.
 */
public final class NullChecks {
}
