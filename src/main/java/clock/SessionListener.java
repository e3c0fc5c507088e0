package clock;

/**
 * Listens to a game's clock session; the owner only keeps it.
 */
public interface SessionListener {
}
