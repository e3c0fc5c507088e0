package app.game;

import updates.Updatable;

/**
 * The preferences button of the menu (icon 15): update() opens the preferences.
 */
public interface PrefsController extends Updatable {
}
