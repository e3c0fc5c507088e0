/*
 * Builds the board's panel sizing for the given bounds of the screens' group.
 */
package board;

import geom.Bounds;

/**
 * Makes the board's sizing for the size of the screens' group.
 */
public interface BoardSettings {
    BoardSizing create(Bounds bounds);
}
