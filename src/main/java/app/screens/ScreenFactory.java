/*
 * Creates a screen for a given board context and world size.
 */
package app.screens;

import game.Context2;
import geom.Bounds;

public interface ScreenFactory {

    Screen create(Context2 board, Bounds worldSize);

}
