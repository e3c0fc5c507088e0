package boardview;

/**
 * A view in which a cell can be selected.
 */
public interface BoardView<C> {
    /** Selects the cell; the second argument carries an optional marker, animate tells how. */
    void select(C cell, Object marker, boolean animate);
}
