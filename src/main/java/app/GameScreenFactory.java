/*
 * Builds a BoardGameApp on demand as a javax.inject Provider. The constructor only stores
 * twenty-four providers. Each call to get resolves every one of them and passes the results by
 * position into a new BoardGameApp, so each call yields a separate app built from whatever the
 * providers return at that moment. The factory keeps no other state and needs no call order beyond
 * construction before get.
 */
package app;

import app.adconfig.GameApp;
import app.deeplink.DeepLinkContext;
import app.di.ExitListener;
import app.event.EventDispatcher;
import app.event.EventListener2;
import app.event.GameEvent;
import app.event.UiEvent;
import app.game.input.GameContext;
import app.ui.EventSink;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Clipboard;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import input.InputHandler;

import device.Platform;

import javax.inject.Provider;

import logging.Injector;

import pieces.PieceType;

import java.util.Locale;
import java.util.Set;

import platform.Checkable;
import platform.ItemSource;
import platform.ItemsCallback;

import ref.Ref;

import game.Context2;

import render.RenderHook;

/**
 * Implements the raw Provider type, so get is typed as Object and callers must cast the result.
 * The type parameters only constrain the game-context and dimension providers.
 */
public final class GameScreenFactory<TYPE extends PieceType, COORD extends Coordinate,
        DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Provider {
    /**
     * Each field holds a provider rather than a value, so nothing is looked up until get runs. Go
     * by each field's generic type, not its name, to see what it supplies; for example,
     * pieceFactory supplies the Platform and tileMapper the DeepLinkContext.
     */
    public final Provider<Injector> appConfig;
    public final Provider<GameContext<TYPE, COORD, DIM, MOVE>> gameContextProvider;
    public final Provider<EventDispatcher<GameEvent>> eventListeners;
    public final Provider<EventDispatcher<UiEvent>> historyListeners;
    public final Provider<Set<EventListener2<GameEvent>>> observers;
    public final Provider<Locale> locale;
    public final Provider<AssetManager> assetManager;
    public final Provider<DIM> dimensions;
    /**
     * These four fields supply Ref holders, and get passes the holders themselves to BoardGameApp
     * rather than reading their contents.
     */
    public final Provider<Ref<Context2>> gameScreenProvider;
    public final Provider<Ref<Stage>> stageProvider;
    public final Provider<Ref<Clipboard>> clipboardProvider;
    public final Provider<Ref<GestureDetector>> gestureDetectorProvider;
    public final Provider<Ref<InputHandler>> viewportProvider;
    /**
     * GestureConfig and WorldMarginProvider are nested types of BoardGameApp, supplied the same
     * way as every other dependency.
     */
    public final Provider<BoardGameApp.GestureConfig> assetLoader;
    public final Provider<BoardGameApp.WorldMarginProvider> boardConfig;
    public final Provider<Platform> pieceFactory;
    public final Provider<DeepLinkContext> tileMapper;
    public final Provider<RenderHook> colorScheme;
    public final Provider<Checkable> soundPlayer;
    public final Provider<EventSink> animator;
    public final Provider<ItemsCallback> timer;
    public final Provider<ExitListener> preferences;
    public final Provider<ItemSource> networkClient;
    public final Provider<GameApp> gameSettings;

    /**
     * Stores each provider without invoking it, so no dependency is resolved during construction.
     */
    public GameScreenFactory(Provider<Injector> appConfig,
            Provider<GameContext<TYPE, COORD, DIM, MOVE>> gameContextProvider,
            Provider<EventDispatcher<GameEvent>> eventListeners,
            Provider<EventDispatcher<UiEvent>> historyListeners,
            Provider<Set<EventListener2<GameEvent>>> observers, Provider<Locale> locale,
            Provider<AssetManager> assetManager, Provider<DIM> dimensions,
            Provider<Ref<Context2>> gameScreenProvider, Provider<Ref<Stage>> stageProvider,
            Provider<Ref<Clipboard>> clipboardProvider,
            Provider<Ref<GestureDetector>> gestureDetectorProvider,
            Provider<Ref<InputHandler>> viewportProvider,
            Provider<BoardGameApp.GestureConfig> assetLoader,
            Provider<BoardGameApp.WorldMarginProvider> boardConfig,
            Provider<Platform> pieceFactory, Provider<DeepLinkContext> tileMapper,
            Provider<RenderHook> colorScheme, Provider<Checkable> soundPlayer,
            Provider<EventSink> animator, Provider<ItemsCallback> timer,
            Provider<ExitListener> preferences, Provider<ItemSource> networkClient,
            Provider<GameApp> gameSettings) {
        this.appConfig = appConfig;
        this.gameContextProvider = gameContextProvider;
        this.eventListeners = eventListeners;
        this.historyListeners = historyListeners;
        this.observers = observers;
        this.locale = locale;
        this.assetManager = assetManager;
        this.dimensions = dimensions;
        this.gameScreenProvider = gameScreenProvider;
        this.stageProvider = stageProvider;
        this.clipboardProvider = clipboardProvider;
        this.gestureDetectorProvider = gestureDetectorProvider;
        this.viewportProvider = viewportProvider;
        this.assetLoader = assetLoader;
        this.boardConfig = boardConfig;
        this.pieceFactory = pieceFactory;
        this.tileMapper = tileMapper;
        this.colorScheme = colorScheme;
        this.soundPlayer = soundPlayer;
        this.animator = animator;
        this.timer = timer;
        this.preferences = preferences;
        this.networkClient = networkClient;
        this.gameSettings = gameSettings;
    }

    @Override
    public Object get() {
        // Argument order must match BoardGameApp's constructor parameter list. Java evaluates the
        // get calls left to right, so appConfig is resolved first and gameSettings last. A
        // provider that throws aborts construction before any later provider is touched.
        return new BoardGameApp<>(appConfig.get(), gameContextProvider.get(),
                eventListeners.get(), historyListeners.get(), observers.get(), locale.get(),
                assetManager.get(), dimensions.get(), gameScreenProvider.get(),
                stageProvider.get(), clipboardProvider.get(), gestureDetectorProvider.get(),
                viewportProvider.get(), assetLoader.get(), boardConfig.get(), pieceFactory.get(),
                tileMapper.get(), colorScheme.get(), soundPlayer.get(), animator.get(),
                timer.get(), preferences.get(), networkClient.get(), gameSettings.get());
    }
}
