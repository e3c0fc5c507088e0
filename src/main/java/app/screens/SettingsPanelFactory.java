/*
 * Declares one method that builds an abstract screen from a game context and bounds.
 */
package app.screens;

import game.Context2;
import geom.Bounds;

public interface SettingsPanelFactory {
    AbstractScreen create(Context2 context2, Bounds bounds);
}
