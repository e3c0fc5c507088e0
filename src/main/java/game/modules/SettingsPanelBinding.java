package game.modules;

import app.screens.OnePlayerSettingsPanelFactory;

/**
 * Binds the one-player settings panel's factory for the bridge module.
 */
public final class SettingsPanelBinding {
    public final OnePlayerSettingsPanelFactory panelFactory;

    public SettingsPanelBinding(OnePlayerSettingsPanelFactory panelFactory) {
        this.panelFactory = panelFactory;
    }
}
