package tracking;

/**
 * The undo history of a game.
 */
public interface History<C> {
    /** Stores the current position so that it can be returned to. */
    void save();
}
