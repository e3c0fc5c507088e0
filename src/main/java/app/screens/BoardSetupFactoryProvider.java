/*
 * Supplies a new BoardSetupFactory on each get(), forwarding the five providers it was given in
 * constructor order. No null checks happen here. They run in BoardSetupFactory's constructor, so a
 * null provider passed in here throws only when get() is called, with the index of its position.
 */
package app.screens;

import javax.inject.Provider;
import app.rating.WidgetFactory;
import device.Platform;
import text.FontSet;
import platform.ShareHandler;
import platform.ShareLinkMap;

public final class BoardSetupFactoryProvider implements Provider<BoardSetupFactory> {

    public final Provider<WidgetFactory> uiFactory;
    public final Provider<FontSet> boardSettings;
    public final Provider<Platform> gameEngine;
    public final Provider<ShareLinkMap> timeControl;
    public final Provider<ShareHandler> sideSettings;

    public BoardSetupFactoryProvider(
            Provider<WidgetFactory> uiFactory,
            Provider<FontSet> boardSettings,
            Provider<Platform> gameEngine,
            Provider<ShareLinkMap> timeControl,
            Provider<ShareHandler> sideSettings) {
        this.uiFactory = uiFactory;
        this.boardSettings = boardSettings;
        this.gameEngine = gameEngine;
        this.timeControl = timeControl;
        this.sideSettings = sideSettings;
    }

    @Override
    public BoardSetupFactory get() {
        // This argument order determines the 1-to-5 index in BoardSetupFactory's null-check
        // message.
        return new BoardSetupFactory(uiFactory, boardSettings, gameEngine, timeControl, sideSettings);
    }
}
