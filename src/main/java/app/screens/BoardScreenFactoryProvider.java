/*
 * Wraps the same eleven providers in one Provider whose get builds a new BoardScreenFactory on
 * every call. The constructor stores its arguments without checks, so a null argument only
 * surfaces as a NullPointerException from BoardScreenFactory when get is first called. The
 * arguments are passed on in the order they were received, which matches the BoardScreenFactory
 * parameters, so the argument indices in its error messages also line up with this constructor.
 */
package app.screens;

import device.Platform;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.games.GameService;
import javax.inject.Provider;
import logging.Injector;
import progress.ProgressService;
import app.rating.WidgetFactory;
import app.tasks.PlayerMode;

import com.badlogic.gdx.assets.AssetManager;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * BoardScreenFactory.
 */
public final class BoardScreenFactoryProvider implements Provider {
    public final Provider<AssetManager> assetFactory;
    public final Provider<Injector> gameFactory;
    public final Provider<EventDispatcher<GameEvent>> dataFactory;
    public final Provider<GameService> stageFactory;
    public final Provider<Platform> audioFactory;
    public final Provider<LevelRegistry> boardFactory;
    public final Provider<PlatformBridge> bridgeFactory;
    public final Provider<PlayerMode> rulesFactory;
    public final Provider<ProgressService> eventFactory;
    public final Provider<MenuScreen.ButtonAction> menuFactory;
    public final Provider<WidgetFactory> fontFactory;

    public BoardScreenFactoryProvider(Provider<Injector> gameFactory,
        Provider<WidgetFactory> fontFactory,
        Provider<GameService> stageFactory,
        Provider<EventDispatcher<GameEvent>> dataFactory,
        Provider<ProgressService> eventFactory,
        Provider<PlatformBridge> bridgeFactory,
        Provider<Platform> audioFactory,
        Provider<PlayerMode> rulesFactory,
        Provider<LevelRegistry> boardFactory,
        Provider<MenuScreen.ButtonAction> menuFactory,
        Provider<AssetManager> assetFactory) {
        this.gameFactory = gameFactory;
        this.fontFactory = fontFactory;
        this.stageFactory = stageFactory;
        this.dataFactory = dataFactory;
        this.eventFactory = eventFactory;
        this.bridgeFactory = bridgeFactory;
        this.audioFactory = audioFactory;
        this.rulesFactory = rulesFactory;
        this.boardFactory = boardFactory;
        this.menuFactory = menuFactory;
        this.assetFactory = assetFactory;
    }

    @Override
    public Object get() {
        // Each call allocates a fresh holder. The inner providers are handed over as they are,
        // without calling them.
        return new BoardScreenFactory(gameFactory, fontFactory, stageFactory, dataFactory, eventFactory, bridgeFactory, audioFactory, rulesFactory, boardFactory, menuFactory, assetFactory);
    }
}
