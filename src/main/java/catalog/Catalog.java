package catalog;

/**
 * Catalog binding of DependentProvider; nothing reads its members.
 */
public class Catalog {
}
