/*
 * Adds to CellSource a flag that tells whether the second side is played by a human.
 */
package app.session;

import cells.CellSource;

/**
 * Maps board cells to the cells where the view shows them, which may be turned for the second
 * side's human player.
 */
public interface CellMapper extends CellSource {
    boolean isSecondSideHuman();
}
