/*
 * Declares one method that builds a settings screen from a game context and bounds.
 */
package app.screens;

import game.Context2;
import geom.Bounds;

public interface ChooserPanelFactory {
    SettingsScreen create(Context2 context2, Bounds bounds);
}
