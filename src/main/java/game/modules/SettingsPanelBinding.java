/*
 * Builds the one-player settings panel each time BoardScreen asks for a chooser panel. Five
 * dependencies are fetched from the factory's providers at call time, not when the binding is
 * built. The caller's context and bounds are then passed on with them.
 */
package game.modules;

import app.adconfig.GameApp;
import app.rating.WidgetFactory;
import app.screens.ChooserPanelFactory;
import app.screens.OnePlayerSettingsPanel;
import app.screens.OnePlayerSettingsPanelFactory;
import app.screens.SettingsScreen;
import app.tasks.PlayerMode;
import game.Context2;
import geom.Bounds;
import localization.Translator;
import text.FontSet;

/**
 * Binds the one-player settings panel's factory for the bridge module: the chooser panel that
 * BoardScreen builds is the one-player settings panel.
 */
public final class SettingsPanelBinding implements ChooserPanelFactory {
    public final OnePlayerSettingsPanelFactory panelFactory;

    public SettingsPanelBinding(OnePlayerSettingsPanelFactory panelFactory) {
        this.panelFactory = panelFactory;
    }

    @Override
    public SettingsScreen create(Context2 context2, Bounds bounds) {
        // Each dependency is checked as it is fetched, by its argument position.
        FontSet fonts = OnePlayerSettingsPanelFactory.requireNonNull(panelFactory.gameProvider.get(), 1);
        WidgetFactory uiFactory = OnePlayerSettingsPanelFactory.requireNonNull(panelFactory.uiProvider.get(), 2);
        Translator translator = OnePlayerSettingsPanelFactory.requireNonNull(panelFactory.storeProvider.get(), 3);
        GameApp gameApp = OnePlayerSettingsPanelFactory.requireNonNull(panelFactory.gameSettingsProvider.get(), 4);
        PlayerMode playerMode = OnePlayerSettingsPanelFactory.requireNonNull(panelFactory.playerProvider.get(), 5);
        // Each call builds a new panel; context2 and bounds reach it as given, with no check here.
        return new OnePlayerSettingsPanel(fonts, uiFactory, translator, gameApp, playerMode, context2, bounds);
    }
}
