/*
 * Adds a refresh call to the score board, made after each screen resize.
 */
package board;

/**
 * The main screen's panels beside the board, sized for the current screen size; the board screen
 * updates them after each resize.
 */
public interface BoardSizing extends ScoreBoard {
    void update();
}
