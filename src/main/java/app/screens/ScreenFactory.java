package app.screens;

import app.context.Context2;
import board.geometry.Bounds;

/**
 * Builds a screen for a board context at the given world size.
 */
public interface ScreenFactory {

    Screen create(Context2 board, Bounds worldSize);

}
