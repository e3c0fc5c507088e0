/*
 * Holds eleven javax.inject providers that building a board screen draws on, each kept in a public
 * final field. The constructor checks every argument for null and never calls the providers, so no
 * dependency is resolved here. Error messages number the arguments by their 1-based constructor
 * position, which differs from the order the fields are declared in. Because the fields are final,
 * a holder that was built successfully contains only non-null providers.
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

public final class BoardScreenFactory {
    public final Provider<AssetManager> assetFactory;
    public final Provider<Injector> gameFactory;
    public final Provider<EventDispatcher<GameEvent>> dataFactory;
    public final Provider<WidgetFactory> fontFactory;
    public final Provider<PlatformBridge> bridgeFactory;
    public final Provider<Platform> audioFactory;
    public final Provider<PlayerMode> rulesFactory;
    public final Provider<LevelRegistry> boardFactory;
    public final Provider<GameService> stageFactory;
    public final Provider<ProgressService> eventFactory;
    public final Provider<MenuScreen.ButtonAction> menuFactory;

    /**
     * A null argument throws a NullPointerException that carries its position, so a bad injection
     * setup fails when the holder is created rather than when a provider is first used.
     */
    public BoardScreenFactory(Provider<Injector> gameFactory,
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
        // The indices follow parameter order: gameFactory is 1 and assetFactory, the last
        // parameter, is 11, even though assetFactory is the first field declared.
        this.gameFactory = checkNotNull(gameFactory, 1);
        this.fontFactory = checkNotNull(fontFactory, 2);
        this.stageFactory = checkNotNull(stageFactory, 3);
        this.dataFactory = checkNotNull(dataFactory, 4);
        this.eventFactory = checkNotNull(eventFactory, 5);
        this.bridgeFactory = checkNotNull(bridgeFactory, 6);
        this.audioFactory = checkNotNull(audioFactory, 7);
        this.rulesFactory = checkNotNull(rulesFactory, 8);
        this.boardFactory = checkNotNull(boardFactory, 9);
        this.menuFactory = checkNotNull(menuFactory, 10);
        this.assetFactory = checkNotNull(assetFactory, 11);
    }

    /**
     * Returns the reference unchanged when it is non-null, so the call can wrap an assignment. For
     * null it throws, with a message formed by passing the fixed text and the index to e_2.i.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(androidx.activity.e_2.i("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }
}
