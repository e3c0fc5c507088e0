package grid;

/**
 * The board editor's name for a board that a setup can fill.
 */
public interface MutableGrid<T> extends MutableBoard<T> {
}
