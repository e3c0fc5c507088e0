package board;

/**
 * The board's sizing for the current screen size; the board screen updates it after each resize.
 */
public interface BoardSizing {
    void update();
}
