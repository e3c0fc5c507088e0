package repository;

/**
 * Repository binding of DependentProvider; nothing reads its members.
 */
public class Repository {
}
