/*
 * Holds the shared services and state that this package's input tasks and handlers reach through
 * game.context. It only stores references: every field is public, final and set once in the
 * constructor, and no method reads or changes them. The four type parameters tie the board view
 * factory, controller, renderer, geometry and rules holders to one piece type, coordinate type,
 * dimension type and move type, so the parts a game is built from must agree at compile time.
 */
package app.game.input;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.utils.Clipboard;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.Set;
import java.util.concurrent.Executor;

import app.adconfig.PriceType;
import app.analytics.Analytics;
import app.board.BoardEditorScreen;
import app.board.BoardEditorScreenFactory;
import app.board.Choice;
import app.board2.GameBundle;
import app.board2.GameController;
import app.board2.GameEndHandler;
import app.board2.GameLoader;
import app.board2.GameOutcomeBuilder;
import app.board2.RulesHolder;
import app.board2.SessionState;
import app.board2.SettingsHolder;
import app.di.ExitListener;
import app.di.PurchaseFlow;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;
import app.games.GameService;
import app.modules.AdsState;
import app.screens.AssetScreenFactory;
import app.screens.BoardChooserFactory;
import app.screens.SplashConfig;
import app.screens.BoardScreenFactory;
import app.screens.BoardSetupFactory;
import app.screens.ChooserPanelFactory;
import app.screens.LeaderboardPanelFactory;
import app.screens.MenuFactory;
import app.screens.OnlineMenuProviders;
import app.screens.PlayerAvatarChooserFactory;
import app.screens.SaveLoadScreenFactory;
import app.screens.ScreenDependencies;
import app.screens.ScreenDependencyHolder;
import app.screens.ScreenFactory;
import app.screens.ScreenFactory3;
import app.screens.SceneProviders;
import app.screens.SettingsPanelFactory;
import app.screens.SoundSetChooserFactory;
import app.screens.TextureSet;
import app.screens.ThemeChooserProviders;
import app.tasks.PlayerMode;
import app.ui.Popups;
import board.BoardSizing;
import board.BoardView;
import board.BoardSettings;
import device.Platform;
import geom.Bounds;
import logging.Injector;
import network.NetworkClient;
import pieces.PieceType;
import platform.Action;
import platform.Checkable;
import platform.Selectable;
import prefs.VibrationPrefs;
import ref.Ref;
import render.BoardRenderer;
import app.session.BoardGeometry;
import sources.SettingsSource;
import mellevo.SafeRunner;
import control.BoardController;
import control.KeyObserver;
import match.Scheduler;
import text.FontSet;

/**
 * DIM is bounded by DimensionType<COORD>, so a dimension type built for one coordinate type cannot
 * be paired with another. BoardController takes COORD alone, BoardGeometry takes COORD and DIM,
 * and the view, factory and renderer take TYPE, COORD and DIM. The seven generic app.board2
 * holders carry all four parameters.
 */
public class GameContext<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final SettingsHolder host;
    public final PlayerMode persistence;
    public final BoardEditorScreen.BoardEditorState settingsStore;
    public final Choice fileStore;
    public final Ref<Clipboard> clipboardSource;
    /**
     * GameStartTask's default mode submits a BoardResetTask with mode 3 here. tryAutoMove
     * therefore runs when and on whatever thread this executor chooses, not inside that task.
     */
    public final Executor executor;
    public final Analytics ruleSet;
    public final BoardView.Factory<TYPE, COORD, DIM> boardFactory;
    /**
     * Receives board input from this package: CoordinateAction calls onTap or onRelease,
     * CoordinateFlagAction calls setFlag, and SwipeDirectionAction calls move with a Direction.
     */
    public final BoardController<COORD> boardState;
    public final Ref<BoardView<TYPE, COORD, DIM>> boardProvider;
    public final BoardEditorScreenFactory preferences;
    public final Ref<BoardSizing> themeProvider;
    public final RulesHolder<TYPE, COORD, DIM, MOVE> moveSource;
    public final GameController<TYPE, COORD, DIM, MOVE> moveRules;
    public final GameLoader<TYPE, COORD, DIM, MOVE> moveHistory;
    public final SessionState<TYPE, COORD, DIM, MOVE> moveSink;
    public final GameBundle<TYPE, COORD, DIM, MOVE> moveFilter;
    public final GameOutcomeBuilder<TYPE, COORD, DIM, MOVE> moveResolver;
    public final GameEndHandler<TYPE, COORD, DIM, MOVE> moveValidator;
    public final BoardRenderer<TYPE, COORD, DIM> boardRenderer;
    public final TextureSet textureSet;
    public final BoardSettings boardSettings;
    /**
     * GameStartTask mode 0 dispatches a GameLifecycleEvent built with 10 here. The GameEvent type
     * argument keeps the UiEvent dispatcher from being passed in its place.
     */
    public final EventDispatcher<GameEvent> soundEffects;
    public final EventDispatcher<UiEvent> musicTracks;
    /**
     * ExitPromptTask reads the VIBRATION boolean from this object's preferences and vibrates for
     * 200 ms when it is true. A null here is caught and ignored there rather than thrown.
     */
    public final VibrationPrefs vibrationPrefs;
    public final LeaderboardPanelFactory achievementTracker;
    public final AssetScreenFactory replayTracker;
    public final ScreenDependencies pieceTracker;
    public final ScreenFactory3 pieceRegistry;
    public final OnlineMenuProviders dimensionProvider;
    public final SettingsSource playerRegistry;
    public final MenuFactory aiProvider;
    public final ChooserPanelFactory turnTracker;
    public final Cooldown gameTimer;
    public final SceneProviders clockProvider;
    public final SaveLoadScreenFactory services;
    public final GameService analytics;
    public final Scheduler adsProvider;
    public final SplashConfig boardLoader;
    public final Injector clipboardWriter;
    public final AssetManager assets;
    public final ScreenController inputConfig;
    public final TwoPlayerBoardGameSettings gameSettings;
    /**
     * Its exitApp() is called by BoardResetTask mode 2, and by ExitPromptTask mode 0 on any
     * platform other than GOOGLE_INSTANT.
     */
    public final ExitListener localeProvider;
    public final Ref<Bounds> gestureProvider;
    public final ToggleState sessionState;
    public final NetworkClient networkClient;
    public final BoardGeometry<COORD, DIM> coordinateMapper;
    /**
     * The constructor stores the caller's own Set, not a copy. Additions or removals made through
     * either reference are therefore seen by both.
     */
    public final Set<KeyObserver> observers;
    public final SettingsPanelFactory boardCache;
    public final ScreenFactory screenFactory;
    public final BoardSetupFactory hintProvider;
    public final ThemeChooserProviders undoManager;
    public final BoardChooserFactory redoManager;
    public final ScreenDependencyHolder moveLog;
    public final SoundSetChooserFactory stateMachine;
    public final PlayerAvatarChooserFactory saveLoader;
    public final BoardScreenFactory boardLayout;
    /**
     * ExitPromptTask passes the game and its two-option screen to showScreen.
     */
    public final Popups statsTracker;
    /**
     * ExitPromptTask compares this with Platform.GOOGLE_INSTANT using == to choose between showing
     * a prompt and exiting at once.
     */
    public final Platform platform;
    /**
     * Each prompt string is fetched with get("board_common", text), passing the literal text as
     * the key.
     */
    public final FontSet textBundle;
    /**
     * DeferredGameCall calls execute() for any mode other than 0, and that is how the exit
     * prompt's Yes option acts.
     */
    public final Action uiSkin;
    public final Selectable uiStage;
    public final SafeRunner animationProvider;
    public final PurchaseFlow tileProvider;
    public final AdsState soundProvider;
    public final Checkable inputRouter;
    public final PriceType pieceSetProvider;

    /**
     * The parameters come in a different order from the fields, so callers must follow this list.
     * The Ref and EventDispatcher parameters differ in their type arguments, so swapping two of
     * them fails to compile. No argument is checked for null, so a missing service fails only when
     * a task dereferences it.
     */
    public GameContext(Analytics ruleSet, BoardView.Factory<TYPE, COORD, DIM> boardFactory, BoardController<COORD> boardState, Ref<BoardView<TYPE, COORD, DIM>> boardProvider, Ref<GestureDetector> gestureDetector, Ref<BoardSizing> themeProvider, RulesHolder<TYPE, COORD, DIM, MOVE> moveSource, GameController<TYPE, COORD, DIM, MOVE> moveRules, GameLoader<TYPE, COORD, DIM, MOVE> moveHistory, SettingsHolder host, SessionState<TYPE, COORD, DIM, MOVE> moveSink, GameBundle<TYPE, COORD, DIM, MOVE> moveFilter, GameOutcomeBuilder<TYPE, COORD, DIM, MOVE> moveResolver, GameEndHandler<TYPE, COORD, DIM, MOVE> moveValidator, BoardRenderer<TYPE, COORD, DIM> boardRenderer, BoardSettings boardSettings, EventDispatcher<GameEvent> soundEffects, EventDispatcher<UiEvent> musicTracks, VibrationPrefs vibrationPrefs, LeaderboardPanelFactory achievementTracker, AssetScreenFactory replayTracker, ScreenDependencies pieceTracker, ScreenFactory3 pieceRegistry, OnlineMenuProviders dimensionProvider, SettingsSource playerRegistry, MenuFactory aiProvider, ChooserPanelFactory turnTracker, Cooldown gameTimer, SceneProviders clockProvider, SaveLoadScreenFactory services, GameService analytics, Scheduler adsProvider, SplashConfig boardLoader, Injector clipboardWriter, AssetManager assets, ScreenController inputConfig, TwoPlayerBoardGameSettings gameSettings, ExitListener localeProvider, Ref<Bounds> gestureProvider, ToggleState sessionState, NetworkClient networkClient, BoardGeometry<COORD, DIM> coordinateMapper, Set<KeyObserver> observers, SettingsPanelFactory boardCache, ScreenFactory screenFactory, BoardSetupFactory hintProvider, ThemeChooserProviders undoManager, BoardChooserFactory redoManager, ScreenDependencyHolder moveLog, SoundSetChooserFactory stateMachine, PlayerMode persistence, PlayerAvatarChooserFactory saveLoader, BoardScreenFactory boardLayout, BoardEditorScreen.BoardEditorState settingsStore, BoardEditorScreenFactory preferences, TextureSet textureSet, Popups statsTracker, Platform platform, FontSet textBundle, Action uiSkin, Selectable uiStage, SafeRunner animationProvider, PurchaseFlow tileProvider, Executor executor, AdsState soundProvider, Checkable inputRouter, PriceType pieceSetProvider, Choice fileStore, Ref<Clipboard> clipboardSource) {
        // The assignments are plain field stores with no side effects, so their order does not
        // matter.
        this.host = host;
        this.persistence = persistence;
        this.settingsStore = settingsStore;
        this.fileStore = fileStore;
        this.clipboardSource = clipboardSource;
        this.executor = executor;
        this.ruleSet = ruleSet;
        this.boardFactory = boardFactory;
        this.boardState = boardState;
        this.boardProvider = boardProvider;
        this.preferences = preferences;
        this.themeProvider = themeProvider;
        this.moveSource = moveSource;
        this.moveRules = moveRules;
        this.moveHistory = moveHistory;
        this.moveSink = moveSink;
        this.moveFilter = moveFilter;
        this.moveResolver = moveResolver;
        this.moveValidator = moveValidator;
        this.boardRenderer = boardRenderer;
        this.textureSet = textureSet;
        this.boardSettings = boardSettings;
        this.soundEffects = soundEffects;
        this.musicTracks = musicTracks;
        this.vibrationPrefs = vibrationPrefs;
        this.achievementTracker = achievementTracker;
        this.replayTracker = replayTracker;
        this.pieceTracker = pieceTracker;
        this.pieceRegistry = pieceRegistry;
        this.dimensionProvider = dimensionProvider;
        this.playerRegistry = playerRegistry;
        this.aiProvider = aiProvider;
        this.turnTracker = turnTracker;
        this.gameTimer = gameTimer;
        this.clockProvider = clockProvider;
        this.services = services;
        this.analytics = analytics;
        this.boardLoader = boardLoader;
        this.adsProvider = adsProvider;
        this.clipboardWriter = clipboardWriter;
        this.assets = assets;
        this.inputConfig = inputConfig;
        this.gameSettings = gameSettings;
        this.localeProvider = localeProvider;
        this.gestureProvider = gestureProvider;
        this.sessionState = sessionState;
        this.networkClient = networkClient;
        this.coordinateMapper = coordinateMapper;
        this.observers = observers;
        this.boardCache = boardCache;
        this.screenFactory = screenFactory;
        this.hintProvider = hintProvider;
        this.undoManager = undoManager;
        this.redoManager = redoManager;
        this.moveLog = moveLog;
        this.stateMachine = stateMachine;
        this.saveLoader = saveLoader;
        this.boardLayout = boardLayout;
        this.statsTracker = statsTracker;
        this.platform = platform;
        this.textBundle = textBundle;
        this.uiSkin = uiSkin;
        this.uiStage = uiStage;
        this.animationProvider = animationProvider;
        this.tileProvider = tileProvider;
        this.soundProvider = soundProvider;
        this.inputRouter = inputRouter;
        this.pieceSetProvider = pieceSetProvider;
    }
}
