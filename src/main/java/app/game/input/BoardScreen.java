/*
 * Builds the main game screen as a stack of sub-screens and routes every kind of input to the
 * board or to whichever screen is on top. The constructor pulls each sub-screen's dependencies
 * from provider bundles in the GameContext, checks each one, builds the screen with this object as
 * its host plus the shared bounds, and registers it so init can pass size changes on. Most input
 * handlers and refresh do nothing until ready is set, which only loadAutosave does once
 * context.host.current exists. Gesture callbacks share dragging, startZoom and the stored touch
 * point, and key handling shares keyHeld, keyHandled, lastKeyTime and lastPanTime to tell short
 * presses from long presses. New games go through startGameWith: it pops to the game view,
 * configures the loader, starts the game, refreshes and dispatches a NewGameEvent.
 */
package app.game.input;

import align.Theme;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import align.Curve;
import align.Interpolator;
import android.support.v4.media.EventPosts;
import androidx.activity.FragmentEffectUtils;
import androidx.activity.MessageFormat;
import androidx.lifecycle.n_2;
import app.adconfig.PriceType;
import app.board.BoardEditorScreen;
import app.board.BoardEditorScreenFactory;
import app.board2.GameBundle;
import app.board2.GameController;
import app.board2.GameLoader;
import app.board2.GameOutcomeBuilder;
import app.board2.GameSession2;
import app.board2.SessionState;
import app.di.AssetTask;
import app.di.ChainedTask;
import app.di.PurchaseFlow;
import app.di.TypeFilter;
import app.event.AppStatusEvent;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.ListenerFactory;
import app.event.NewGameEvent;
import app.event.NewOnlineGameEvent;
import app.event.OffsetPoint;
import app.event.RefreshViewEvent;
import app.event.ShowLeaderboardByIdEvent;
import app.event.ShowLeaderboardEvent;
import app.games.GameService;
import app.games.SnapshotData;
import app.games.SnapshotSession;
import app.tasks.BoardEventFilter;
import app.tasks.PlayerMode;
import app.screens.BoardChooser;
import app.screens.BoardChooserFactory;
import app.screens.BooleanFlag;
import app.screens.DialogWindow;
import app.screens.LeaderboardPanel;
import app.screens.LeaderboardPanelFactory;
import app.screens.LevelRegistry;
import app.screens.MainScreen;
import app.screens.MenuScreen;
import app.screens.MoreAppsScreen;
import app.screens.NewGamePage;
import app.screens.OnlineMenu;
import app.screens.PieceSetChooserScreen;
import app.screens.PlayerAvatarChooser;
import app.screens.PlayerAvatarChooserFactory;
import app.screens.ProfilePage;
import app.screens.Refreshable;
import app.screens.SaveLoadScreen;
import app.screens.SaveLoadScreenFactory;
import app.screens.ScoreEntry;
import app.screens.ScoreList;
import app.screens.Screen;
import app.screens.ScreenStack;
import app.screens.SettingsScreen;
import platform.ShareHandler;
import app.screens.SizeLimits;
import app.screens.SoundSetChooser;
import app.screens.SoundSetChooserFactory;
import app.screens.SplashConfig;
import app.screens.SplashScreen;
import app.screens.ThemeChooserMenu;
import app.screens.TwoPlayerSettingsPanel;
import app.ui.FadeImageButton;
import app.ui.FadeTextButton;
import app.ui.Focusable;
import app.ui.SelectorImage;
import app.ui.ZoomGroup;
import assets.AssetLoader;
import prefs.VibrationPrefs;
import board.Board;
import board.BoardSizing;
import input.InputHandler;
import board.BoardView;
import board.geometry.DimensionFraction;
import settings.BoardState;
import game.Context2;
import common.Equality;
import control.BoardController;
import control.KeyObserver;
import device.Platform;
import text.FontSet;
import geom.Bounds;
import layout.CellLayout;
import geom.Margins;
import layout.Point;
import handlers.TouchHandler;
import localization.Translator;
import scores.Leaderboard;
import logging.ClassBinding;
import clock.Session;
import match.Scheduler;
import moves.MoveParser;
import online.MatchListener;
import online.OnlineMatch;
import options.PieceChoices;
import state.StateHolder;
import pieces.PieceType;
import pieceview.MoveAnimationTask;
import pieceview.PlayerKind;
import ranks.Rank;
import ref.Ref;
import results.CurrentMatchResult;
import results.NewMatchResult;
import results.ReloadMatchResult;
import prefs.Sounds;
import style.Events;
import images.ImageUtils;
import layout.RowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import ai.DifficultyOptions;
import app.adconfig.GameApp;
import app.board.Choice;
import app.board.GameBoardViewFactory;
import app.modules.AdsState;
import app.rating.WidgetFactory;
import app.screens.BoardPieceSetList;
import app.screens.BoardSoundSetPreference;
import app.screens.BoardTextureMenu;
import app.screens.IndexHolder;
import app.screens.PlatformBridge;
import progress.ProgressService;
import app.screens.MenuScreen.ButtonAction;
import app.screens.MenuScreen.Feature;
import app.screens.MenuScreen.OptionState;
import app.screens.MenuScreen.SwitchState;
import app.screens.StorageSession;
import app.screens.ThemeScreen;
import app.ui.Popups;
import app.game.PrefsController;
import logging.Injector;
import platform.Action;
import platform.Checkable;
import platform.Device;
import platform.RuntimeInfo;
import platform.ShareLinkMap;
import app.billing.PurchaseOffer;
import app.version.VersionInfo;
import app.screens.ScreenDependencies;
import app.screens.ScreenFactory3;
import app.screens.OnlineMenuProviders;
import app.screens.MenuFactory;
import app.screens.SceneProviders;
import app.screens.BoardScreenFactory;
import app.screens.AssetScreenFactory;
import app.screens.BoardSetupFactory;
import app.screens.ThemeChooserProviders;
import app.screens.ScreenDependencyHolder;

/**
 * Màn hình bàn cờ chính, xử lý nhập liệu, hiển thị bàn cờ và các menu.
 */
public final class BoardScreen<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        extends ScreenStack implements Context2, MatchListener, GestureDetector.GestureListener, ControllerListener, InputHandler {

    // -------------------------------------------------------------------------
    // Trường dữ liệu
    // -------------------------------------------------------------------------

    public final GameContext<TYPE, COORD, DIM, MOVE> context;
    /**
     * Logger bound to this class through the context's clipboardWriter; layout, focus and refresh
     * messages go through it.
     */
    public final ClassBinding logger2;
    /**
     * Stretched over the whole stage behind every other actor; setBackground swaps only its
     * texture, so the actor itself is built once.
     */
    public final Image background;
    /**
     * Board the player plays on. It is published to boardProvider, it is the board that pan, pinch
     * and zoom resets act on, and screenToCell maps onto it unless another board is passed.
     */
    public final BoardView<TYPE, COORD, DIM> boardView;
    public final MainScreen gameView;
    public final MenuScreen menuView;
    public final Screen inviteView;
    public final Screen statsView;
    public final SettingsScreen onePlayerView;
    public final SettingsScreen twoPlayerView;
    /**
     * Null unless sessionState.on was set at construction; showHelp pushes it and casts it to
     * Refreshable.
     */
    public final Screen achievementView;
    public final SaveLoadScreen saveLoadView;
    public final ProfilePage statsPanel;
    public final BoardView<TYPE, COORD, DIM> editorBoardView; // Bàn cờ dùng cho màn hình chỉnh sửa
    /**
     * Null when settingsStore.enabled is false, so every use compares it against the top screen or
     * checks it for null first.
     */
    public final BoardEditorScreen previewView;
    public final DialogWindow aboutView;
    /**
     * Null when the boardLoader splash config is disabled.
     */
    public final SplashScreen leaderboardView;
    /**
     * Only built when analytics was connected during construction; signing in later does not
     * create it, so showLeaderboardPanel and updateHighScores check for null.
     */
    public final LeaderboardPanel analysisView;
    public final MoreAppsScreen helpView;
    public final ThemeChooserMenu optionsView;
    public final BoardChooser tutorialView;
    public final PieceSetChooserScreen replayView;
    public final SoundSetChooser historyView;
    /**
     * Only built for PlayerMode.TWO_PLAYER and null otherwise; showReplay pushes it.
     */
    public final PlayerAvatarChooser onlineView;

    // Các thuộc tính hỗ trợ điều khiển nhập
    public float touchX;
    /**
     * touchX and touchY hold the point of the last gesture touchDown; fling uses this stored point
     * rather than where the fling ends.
     */
    public float touchY;
    /**
     * Set on the first keyDown of a hold; keyUp and handleKey measure the press length from it to
     * decide whether it was a long press.
     */
    public long lastKeyTime;
    /**
     * Set whenever handleKey consumes a key; any key arriving within 150 ms of that is ignored.
     * For example, a key consumed at t=1000 blocks one arriving at t=1100.
     */
    public long lastPanTime;
    /**
     * A press lasting 300 ms or more counts as long, e.g. a key released 350 ms after it went down
     * is handled as a long press.
     */
    public long longPressDelay = 300L; // Thời gian nhấn lâu (ms)
    /**
     * Zoom captured at each gesture touchDown; pinch scales from this value, so a pinch is
     * relative to the zoom at its start rather than compounding on every callback.
     */
    public float startZoom = 1.0f;
    /**
     * Set true by pan and pinch; while it is true, tap, touchDown, touchUp, touchDragged, fling
     * and longPress all return false without touching the board.
     */
    public boolean dragging = false;
    /**
     * Records that a long-press action already ran for the key being held, so neither the repeated
     * keyDown path nor keyUp runs it a second time.
     */
    public boolean keyHandled = false;
    /**
     * True from a keyDown until keyUp; while it is true, later keyDowns do not reset lastKeyTime,
     * so auto-repeat events keep measuring from the first press.
     */
    public boolean keyHeld = false;
    /**
     * When true, addFocusable collects actors even if the UI stage is not in keyboard-selection
     * mode; connected sets it and disconnected recomputes it.
     */
    public boolean controllerConnected = false;
    /**
     * Coordinate of the last focused SelectorImage; refresh sends it in the RefreshViewEvent so
     * focus can be restored to that cell.
     */
    public COORD selectedCoord = null;
    /**
     * Time of the last undo attempt, written by tryAutoMove; undo compares against it to apply the
     * 5-minute limit for non-paying users.
     */
    public long lastUndoTime = 0L;
    /**
     * Gate for board input, undo, refresh and showSettingsMenu; it starts false and only
     * loadAutosave sets it, once a host game exists.
     */
    public boolean ready = false;

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public BoardScreen(
            GameContext<TYPE, COORD, DIM, MOVE> gameContext,
            Viewport viewport,
            DIM type,
            Margins margins,
            Stage stage
    ) {
        // The base stack gets the context's clipboardWriter and ruleSet together with the viewport
        // and margins; init later uses those margins to size screenGroup.
        super(gameContext.clipboardWriter, gameContext.ruleSet, viewport, margins);
        this.context = gameContext;
        this.logger2 = gameContext.clipboardWriter.forClass(BoardScreen.class);

        // Khởi tạo nhóm màn hình chính
        Bounds bounds = n_2.w(this.screenGroup);
        gameContext.gestureProvider.set(bounds);
        // Board sizing is derived from the same bounds and stored in themeProvider so that init
        // can call update on it after a resize.
        BoardSizing boardSizing = gameContext.boardSettings.create(bounds);
        gameContext.themeProvider.set(boardSizing);

        // Tải và thêm hình nền
        Texture texture = AssetLoader.load(this.logger2, gameContext.assets, "background.jpg", Texture.class);
        // An anonymous subclass whose only change is to give the actor the readable string
        // "Background".
        this.background = new Image(texture) {
            @Override
            public String toString() {
                return "Background";
            }
        };
        this.background.setFillParent(true);
        this.background.setScaling(Scaling.fill);
        stage.addActor(this.background);
        // toBack keeps the image below every actor already on the stage, so board and menus draw
        // over it.
        this.background.toBack();

        // Khởi tạo view bàn cờ
        this.boardView = gameContext.boardFactory.create(type);
        gameContext.boardProvider.set(this.boardView);

        // Khởi tạo các màn hình phụ
        ScreenDependencies mainScreenFactory = gameContext.pieceTracker;
        Injector mainLogFactory = mainScreenFactory.injector.get();
        ScreenDependencies.checkNotNull(mainLogFactory, 1);
        Platform mainPlatform = mainScreenFactory.platform.get();
        ScreenDependencies.checkNotNull(mainPlatform, 2);
        PriceType mainEdition = mainScreenFactory.edition.get();
        ScreenDependencies.checkNotNull(mainEdition, 3);
        WidgetFactory mainUiFactory = mainScreenFactory.uiFactory.get();
        ScreenDependencies.checkNotNull(mainUiFactory, 4);
        Dimension mainDimension = mainScreenFactory.dimension.get();
        ScreenDependencies.checkNotNull(mainDimension, 5);
        RuntimeInfo mainConfig = mainScreenFactory.strings.get();
        ScreenDependencies.checkNotNull(mainConfig, 6);
        // The platform provider is read a second time because MainScreen takes it in two separate
        // argument positions.
        Platform mainPlatform2 = mainScreenFactory.platform.get();
        ScreenDependencies.checkNotNull(mainPlatform2, 7);
        EventDispatcher<GameEvent> mainRepository = mainScreenFactory.repository.get();
        ScreenDependencies.checkNotNull(mainRepository, 8);
        Board.BoardSize mainPieceSet = mainScreenFactory.pieces.get();
        ScreenDependencies.checkNotNull(mainPieceSet, 9);
        SizeLimits mainSizeLimits = mainScreenFactory.sizeLimits.get();
        ScreenDependencies.checkNotNull(mainSizeLimits, 10);
        MainScreen.LayoutStrategy mainLayout = mainScreenFactory.layout.get();
        ScreenDependencies.checkNotNull(mainLayout, 11);
        BooleanFlag mainFlag = mainScreenFactory.flag.get();
        ScreenDependencies.checkNotNull(mainFlag, 12);
        IndexHolder mainOptions = mainScreenFactory.options.get();
        ScreenDependencies.checkNotNull(mainOptions, 13);
        Action mainTheme = mainScreenFactory.theme.get();
        ScreenDependencies.checkNotNull(mainTheme, 14);
        ScreenDependencies.checkNotNull(mainScreenFactory.metrics.get(), 15);
        // The board view and sizing are built in this class rather than taken from providers, but
        // they go through the same check before MainScreen receives them.
        ScreenDependencies.checkNotNull(this.boardView, 18);
        ScreenDependencies.checkNotNull(boardSizing, 19);
        this.gameView = new MainScreen(mainLogFactory, mainPlatform, mainEdition, mainUiFactory, mainDimension,
                mainConfig, mainPlatform2, mainRepository, mainPieceSet, mainSizeLimits, mainLayout, mainFlag,
                mainOptions, mainTheme, this, bounds, this.boardView, boardSizing);
        // Registering adds the screen to the list that init walks to report new world sizes.
        this.register(this.gameView);

        ScreenFactory3 menuScreenFactory = gameContext.pieceRegistry;
        FontSet menuFonts = menuScreenFactory.gameRules.get();
        ScreenFactory3.checkNotNull(menuFonts, 1);
        WidgetFactory menuUiFactory = menuScreenFactory.boardView.get();
        ScreenFactory3.checkNotNull(menuUiFactory, 2);
        Platform menuPlatform = menuScreenFactory.engine.get();
        ScreenFactory3.checkNotNull(menuPlatform, 3);
        PrefsController menuCallbacks = menuScreenFactory.sound.get();
        ScreenFactory3.checkNotNull(menuCallbacks, 4);
        PlayerMode menuPlayerMode = menuScreenFactory.ads.get();
        ScreenFactory3.checkNotNull(menuPlayerMode, 5);
        PriceType menuPriceType = menuScreenFactory.network.get();
        ScreenFactory3.checkNotNull(menuPriceType, 6);
        Injector menuLogFactory = menuScreenFactory.analytics.get();
        ScreenFactory3.checkNotNull(menuLogFactory, 7);
        Feature menuButtons = menuScreenFactory.navigation.get();
        ScreenFactory3.checkNotNull(menuButtons, 8);
        VersionInfo menuSessionState = menuScreenFactory.storage.get();
        ScreenFactory3.checkNotNull(menuSessionState, 9);
        OptionState menuActions = menuScreenFactory.saveSlots.get();
        ScreenFactory3.checkNotNull(menuActions, 10);
        SwitchState menuLabels = menuScreenFactory.eventTracker.get();
        ScreenFactory3.checkNotNull(menuLabels, 11);
        ButtonAction menuStyle = menuScreenFactory.appStrings.get();
        ScreenFactory3.checkNotNull(menuStyle, 12);
        StorageSession menuShareHandler = menuScreenFactory.viewModel.get();
        ScreenFactory3.checkNotNull(menuShareHandler, 13);
        PlatformBridge menuAvatars = menuScreenFactory.bridge.get();
        ScreenFactory3.checkNotNull(menuAvatars, 14);
        DifficultyOptions menuRatingPrompt = menuScreenFactory.rules.get();
        ScreenFactory3.checkNotNull(menuRatingPrompt, 15);
        IndexHolder menuDisplayOptions = menuScreenFactory.clock.get();
        ScreenFactory3.checkNotNull(menuDisplayOptions, 16);
        PurchaseOffer menuAchievements = menuScreenFactory.stats.get();
        ScreenFactory3.checkNotNull(menuAchievements, 17);
        AdsState menuAds = menuScreenFactory.preferences.get();
        ScreenFactory3.checkNotNull(menuAds, 18);
        EventDispatcher<GameEvent> menuEvents = menuScreenFactory.scheduler.get();
        ScreenFactory3.checkNotNull(menuEvents, 19);
        Checkable menuProfile = menuScreenFactory.notifier.get();
        ScreenFactory3.checkNotNull(menuProfile, 20);
        PurchaseManager menuPurchaseManager = menuScreenFactory.purchaseManager.get();
        ScreenFactory3.checkNotNull(menuPurchaseManager, 21);
        ScreenFactory3.checkNotNull(menuScreenFactory.rating.get(), 22);
        Locale menuLocale = menuScreenFactory.locale.get();
        ScreenFactory3.checkNotNull(menuLocale, 23);
        // The menu screen takes the largest dependency set; it also gets this object so its
        // buttons can call back into the stack.
        this.menuView = new MenuScreen(menuFonts, menuUiFactory, menuPlatform, menuCallbacks, menuPlayerMode,
                menuPriceType, menuLogFactory, menuButtons, menuSessionState, menuActions, menuLabels, menuStyle,
                menuShareHandler, menuAvatars, menuRatingPrompt, menuDisplayOptions, menuAchievements, menuAds,
                menuEvents, menuProfile, menuPurchaseManager, menuLocale, this, bounds);
        // Must run after menuView is assigned, because it writes the mute icon into
        // menuView.menuTable.
        this.updateMuteLabel();
        this.register(this.menuView);

        OnlineMenuProviders onlineMenuFactory = gameContext.dimensionProvider;
        FontSet onlineFonts = onlineMenuFactory.resourceProvider.get();
        OnlineMenuProviders.checkNotNull(onlineFonts, 1);
        WidgetFactory onlineUiFactory = onlineMenuFactory.uiProvider.get();
        OnlineMenuProviders.checkNotNull(onlineUiFactory, 2);
        // Online menu, held in inviteView; playOnline and showInvitations only act while it is on
        // top of the stack.
        this.inviteView = new OnlineMenu(onlineFonts, onlineUiFactory, this, bounds);
        this.register(this.inviteView);

        MenuFactory newGamePageFactory = gameContext.aiProvider;
        FontSet newGameFonts = newGamePageFactory.localizerProvider.get();
        MenuFactory.checkNotNull(newGameFonts, 1);
        WidgetFactory newGameUiFactory = newGamePageFactory.menuBuilderProvider.get();
        MenuFactory.checkNotNull(newGameUiFactory, 2);
        BoardEditorScreen.BoardEditorState newGameTools = newGamePageFactory.editorFactoryProvider.get();
        MenuFactory.checkNotNull(newGameTools, 3);
        // The new-game page is held in statsView and pushed by showNewGame.
        this.statsView = new NewGamePage(newGameFonts, newGameUiFactory, newGameTools, this, bounds);
        this.register(this.statsView);

        // The one-player settings screen comes straight from the turnTracker factory instead of
        // being assembled from separate providers.
        this.onePlayerView = gameContext.turnTracker.create(this, bounds);
        this.register(this.onePlayerView);

        SceneProviders twoPlayerFactory = gameContext.clockProvider;
        FontSet twoPlayerFonts = twoPlayerFactory.resourceProvider.get();
        SceneProviders.checkNotNull(twoPlayerFonts, 1);
        WidgetFactory twoPlayerUiFactory = twoPlayerFactory.uiProvider.get();
        SceneProviders.checkNotNull(twoPlayerUiFactory, 2);
        Translator twoPlayerTranslator = twoPlayerFactory.skinProvider.get();
        SceneProviders.checkNotNull(twoPlayerTranslator, 3);
        GameApp twoPlayerAdConfig = twoPlayerFactory.soundProvider.get();
        SceneProviders.checkNotNull(twoPlayerAdConfig, 4);
        PlayerMode twoPlayerMode = twoPlayerFactory.settingsProvider.get();
        SceneProviders.checkNotNull(twoPlayerMode, 5);
        // Two-player settings panel; showTwoPlayerSettings fills it from the current settings only
        // when the current game is two-player.
        this.twoPlayerView = new TwoPlayerSettingsPanel(twoPlayerFonts, twoPlayerUiFactory, twoPlayerTranslator,
                twoPlayerAdConfig, twoPlayerMode, this, bounds);
        this.register(this.twoPlayerView);

        SaveLoadScreenFactory saveLoadFactory = gameContext.services;
        Sounds saveStore = saveLoadFactory.saveStore.get();
        SaveLoadScreenFactory.checkNotNull(saveStore, 1);
        WidgetFactory saveLoadUiFactory = saveLoadFactory.uiFactory.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadUiFactory, 2);
        FontSet saveLoadFonts = saveLoadFactory.gameState.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadFonts, 3);
        Injector saveLoadLogFactory = saveLoadFactory.analytics.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadLogFactory, 4);
        Ref<Clipboard> saveLoadClipboard = saveLoadFactory.clipboard.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadClipboard, 5);
        Platform saveLoadPlatform = saveLoadFactory.logger.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadPlatform, 6);
        Popups saveLoadDialogStyle = saveLoadFactory.settingsDialog.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadDialogStyle, 7);
        Choice saveLoadAdapter = saveLoadFactory.adapter.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadAdapter, 8);
        // Save/load screen; saveOrLoad configures its session, title, slot buttons and format
        // button before pushing it.
        this.saveLoadView = new SaveLoadScreen(saveStore, saveLoadUiFactory, saveLoadFonts, saveLoadLogFactory,
                saveLoadClipboard, saveLoadPlatform, saveLoadDialogStyle, saveLoadAdapter, this, bounds);
        this.register(this.saveLoadView);

        BoardScreenFactory profileFactory = gameContext.boardLayout;
        Injector profileLogFactory = profileFactory.gameFactory.get();
        BoardScreenFactory.checkNotNull(profileLogFactory, 1);
        WidgetFactory profileUiFactory = profileFactory.fontFactory.get();
        BoardScreenFactory.checkNotNull(profileUiFactory, 2);
        GameService profileGameService = profileFactory.stageFactory.get();
        BoardScreenFactory.checkNotNull(profileGameService, 3);
        EventDispatcher<GameEvent> profileEvents = profileFactory.dataFactory.get();
        BoardScreenFactory.checkNotNull(profileEvents, 4);
        ProgressService profileRanks = profileFactory.eventFactory.get();
        BoardScreenFactory.checkNotNull(profileRanks, 5);
        PlatformBridge profileAvatars = profileFactory.bridgeFactory.get();
        BoardScreenFactory.checkNotNull(profileAvatars, 6);
        Platform profilePlatform = profileFactory.audioFactory.get();
        BoardScreenFactory.checkNotNull(profilePlatform, 7);
        PlayerMode profileMode = profileFactory.rulesFactory.get();
        BoardScreenFactory.checkNotNull(profileMode, 8);
        LevelRegistry profileRecords = profileFactory.boardFactory.get();
        BoardScreenFactory.checkNotNull(profileRecords, 9);
        MenuScreen.ButtonAction profileStyle = profileFactory.menuFactory.get();
        BoardScreenFactory.checkNotNull(profileStyle, 10);
        AssetManager profileAssets = profileFactory.assetFactory.get();
        BoardScreenFactory.checkNotNull(profileAssets, 11);
        // Profile page; showProfile refreshes its labels and bar from the game service before
        // pushing it.
        this.statsPanel = new ProfilePage(profileLogFactory, profileUiFactory, profileGameService, profileEvents,
                profileRanks, profileAvatars, profilePlatform, profileMode, profileRecords, profileStyle,
                profileAssets, this, bounds);
        this.register(this.statsPanel);
        // The editor board is always created, even when the editor screen is disabled, because
        // setBoardStyle, init and refresh call it unconditionally.
        this.editorBoardView = gameContext.boardFactory.create(type);

        // Khởi tạo màn hình chỉnh sửa nếu cho phép
        if (gameContext.settingsStore.enabled) {
            BoardEditorScreenFactory editorFactory = gameContext.preferences;
            ClassBinding editorLogFactory = editorFactory.injector.get();
            BoardEditorScreenFactory.checkNotNull(editorLogFactory, 1);
            WidgetFactory editorUiFactory = editorFactory.uiFactory.get();
            BoardEditorScreenFactory.checkNotNull(editorUiFactory, 2);
            EventDispatcher<GameEvent> editorEvents = editorFactory.dispatcher.get();
            BoardEditorScreenFactory.checkNotNull(editorEvents, 3);
            Dimension editorDimension = editorFactory.dimension.get();
            BoardEditorScreenFactory.checkNotNull(editorDimension, 4);
            Board.BoardSize editorBoardConfig = editorFactory.promotion.get();
            BoardEditorScreenFactory.checkNotNull(editorBoardConfig, 5);
            BoardEditorScreen.BoardEditorState editorTools = editorFactory.editorState.get();
            BoardEditorScreenFactory.checkNotNull(editorTools, 6);
            MainScreen.LayoutStrategy editorLayout = editorFactory.boardLayout.get();
            BoardEditorScreenFactory.checkNotNull(editorLayout, 7);
            SizeLimits editorSizeLimits = editorFactory.sizeLimits.get();
            BoardEditorScreenFactory.checkNotNull(editorSizeLimits, 8);
            GameBoardViewFactory editorPalette = editorFactory.gameBoardViewFactory.get();
            BoardEditorScreenFactory.checkNotNull(editorPalette, 9);
            BoardPieceSetList editorPieces = editorFactory.pieceSets.get();
            BoardEditorScreenFactory.checkNotNull(editorPieces, 10);
            BoardTextureMenu editorLevels = editorFactory.textureMenu.get();
            BoardEditorScreenFactory.checkNotNull(editorLevels, 11);
            BoardEditorScreenFactory.checkNotNull(this.editorBoardView, 14);
            this.previewView = new BoardEditorScreen(editorLogFactory, editorUiFactory, editorEvents, editorDimension,
                    editorBoardConfig, editorTools, editorLayout, editorSizeLimits, editorPalette, editorPieces,
                    editorLevels, this, bounds, this.editorBoardView);
            this.register(this.previewView);
        } else {
            this.previewView = null;
        }

        // A null textureSet throws here, before the dialog window is built.
        Objects.requireNonNull(gameContext.textureSet);
        // This dialog window is reused by showPieceChooser, which clears and refills it each time.
        this.aboutView = new DialogWindow(this, bounds);
        this.register(this.aboutView);

        SplashConfig boardLoader = gameContext.boardLoader;
        // The splash screen is built only when its own config is enabled; that same config object
        // is passed into it.
        if (boardLoader.enabled) {
            AssetScreenFactory splashFactory = gameContext.replayTracker;
            Injector splashLogFactory = splashFactory.analytics.get();
            AssetScreenFactory.checkNotNull(splashLogFactory, 1);
            AssetManager splashAssets = splashFactory.assetManager.get();
            AssetScreenFactory.checkNotNull(splashAssets, 2);
            this.leaderboardView = new SplashScreen(splashLogFactory, splashAssets, bounds, boardLoader);
            this.register(this.leaderboardView);
        } else {
            this.leaderboardView = null;
        }

        // The leaderboard panel depends on the analytics connection at this moment only.
        if (gameContext.analytics.isConnected()) {
            LeaderboardPanelFactory leaderboardFactory = gameContext.achievementTracker;
            WidgetFactory leaderboardUiFactory = leaderboardFactory.uiProvider.get();
            LeaderboardPanelFactory.requireNonNull(leaderboardUiFactory, 1);
            // The game and service providers are checked but their values are not passed to the
            // panel.
            LeaderboardPanelFactory.requireNonNull(leaderboardFactory.gameProvider.get(), 2);
            LeaderboardPanelFactory.requireNonNull(leaderboardFactory.serviceProvider.get(), 3);
            GameService leaderboardService = leaderboardFactory.leaderboardServiceProvider.get();
            LeaderboardPanelFactory.requireNonNull(leaderboardService, 4);
            this.analysisView = new LeaderboardPanel(leaderboardUiFactory, leaderboardService, this, bounds);
            this.register(this.analysisView);
        } else {
            this.analysisView = null;
        }

        BoardSetupFactory helpFactory = gameContext.hintProvider;
        WidgetFactory helpUiFactory = helpFactory.uiFactory.get();
        BoardSetupFactory.checkNotNull(helpUiFactory, 1);
        BoardSetupFactory.checkNotNull(helpFactory.boardSettings.get(), 2);
        Platform helpPlatform = helpFactory.gameEngine.get();
        BoardSetupFactory.checkNotNull(helpPlatform, 3);
        ShareLinkMap helpHints = helpFactory.timeControl.get();
        BoardSetupFactory.checkNotNull(helpHints, 4);
        ShareHandler helpConfig = helpFactory.sideSettings.get();
        BoardSetupFactory.checkNotNull(helpConfig, 5);
        // Screen held in helpView and pushed by summary.
        this.helpView = new MoreAppsScreen(helpUiFactory, helpPlatform, helpHints, helpConfig, this, bounds);
        this.register(this.helpView);

        ThemeChooserProviders optionsFactory = gameContext.undoManager;
        WidgetFactory optionsUiFactory = optionsFactory.uiProvider.get();
        ThemeChooserProviders.checkNotNull(optionsUiFactory, 1);
        EventDispatcher<GameEvent> optionsEvents = optionsFactory.playerProvider.get();
        ThemeChooserProviders.checkNotNull(optionsEvents, 2);
        ThemeScreen optionsThemes = optionsFactory.themeChooserProvider.get();
        ThemeChooserProviders.checkNotNull(optionsThemes, 3);
        PlatformBridge optionsAvatars = optionsFactory.themeProvider.get();
        ThemeChooserProviders.checkNotNull(optionsAvatars, 4);
        Checkable optionsProfile = optionsFactory.screenProvider.get();
        ThemeChooserProviders.checkNotNull(optionsProfile, 5);
        Device optionsProfileStore = optionsFactory.inputProvider.get();
        ThemeChooserProviders.checkNotNull(optionsProfileStore, 6);
        BoardPieceSetList optionsPieces = optionsFactory.themeSourceProvider.get();
        ThemeChooserProviders.checkNotNull(optionsPieces, 7);
        BoardTextureMenu optionsLevels = optionsFactory.boardTextureMenuProvider.get();
        ThemeChooserProviders.checkNotNull(optionsLevels, 8);
        BoardSoundSetPreference optionsSounds = optionsFactory.avatarMenuProvider.get();
        ThemeChooserProviders.checkNotNull(optionsSounds, 9);
        // Theme chooser held in optionsView; showOptions reloads it before each push.
        this.optionsView = new ThemeChooserMenu(optionsUiFactory, optionsEvents, optionsThemes, optionsAvatars,
                optionsProfile, optionsProfileStore, optionsPieces, optionsLevels, optionsSounds, this, bounds);
        this.register(this.optionsView);

        BoardChooserFactory chooserFactory = gameContext.redoManager;
        WidgetFactory chooserUiFactory = chooserFactory.uiProvider.get();
        BoardChooserFactory.requireNonNull(chooserUiFactory, 1);
        EventDispatcher<GameEvent> chooserEvents = chooserFactory.eventBusProvider.get();
        BoardChooserFactory.requireNonNull(chooserEvents, 2);
        BoardTextureMenu chooserLevels = chooserFactory.boardChooserProvider.get();
        BoardChooserFactory.requireNonNull(chooserLevels, 3);
        PlatformBridge chooserAvatars = chooserFactory.boardProvider.get();
        BoardChooserFactory.requireNonNull(chooserAvatars, 4);
        Checkable chooserProfile = chooserFactory.settingsProvider.get();
        BoardChooserFactory.requireNonNull(chooserProfile, 5);
        Device chooserProfileStore = chooserFactory.settingsSourceProvider.get();
        BoardChooserFactory.requireNonNull(chooserProfileStore, 6);
        // Board chooser held in tutorialView; showBoardChooser reloads it before pushing.
        this.tutorialView = new BoardChooser(chooserUiFactory, chooserEvents, chooserLevels, chooserAvatars,
                chooserProfile, chooserProfileStore, this, bounds);
        this.register(this.tutorialView);

        ScreenDependencyHolder pieceSetFactory = gameContext.moveLog;
        WidgetFactory pieceSetUiFactory = pieceSetFactory.uiFactory.get();
        ScreenDependencyHolder.checkNotNull(pieceSetUiFactory, 1);
        EventDispatcher<GameEvent> pieceSetEvents = pieceSetFactory.repository.get();
        ScreenDependencyHolder.checkNotNull(pieceSetEvents, 2);
        BoardPieceSetList pieceSetCatalog = pieceSetFactory.pieceSetModel.get();
        ScreenDependencyHolder.checkNotNull(pieceSetCatalog, 3);
        PlatformBridge pieceSetAvatars = pieceSetFactory.context.get();
        ScreenDependencyHolder.checkNotNull(pieceSetAvatars, 4);
        Checkable pieceSetProfile = pieceSetFactory.metrics.get();
        ScreenDependencyHolder.checkNotNull(pieceSetProfile, 5);
        Device pieceSetProfileStore = pieceSetFactory.settings.get();
        ScreenDependencyHolder.checkNotNull(pieceSetProfileStore, 6);
        // Piece-set chooser held in replayView; showTutorial reloads and pushes it.
        this.replayView = new PieceSetChooserScreen(pieceSetUiFactory, pieceSetEvents, pieceSetCatalog,
                pieceSetAvatars, pieceSetProfile, pieceSetProfileStore, this, bounds);
        this.register(this.replayView);

        SoundSetChooserFactory soundSetFactory = gameContext.stateMachine;
        WidgetFactory soundSetUiFactory = soundSetFactory.uiProvider.get();
        SoundSetChooserFactory.requireNonNull(soundSetUiFactory, 1);
        EventDispatcher<GameEvent> soundSetEvents = soundSetFactory.eventBusProvider.get();
        SoundSetChooserFactory.requireNonNull(soundSetEvents, 2);
        BoardSoundSetPreference soundSetCatalog = soundSetFactory.chooserProvider.get();
        SoundSetChooserFactory.requireNonNull(soundSetCatalog, 3);
        PlatformBridge soundSetAvatars = soundSetFactory.boardProvider.get();
        SoundSetChooserFactory.requireNonNull(soundSetAvatars, 4);
        Checkable soundSetProfile = soundSetFactory.settingsProvider.get();
        SoundSetChooserFactory.requireNonNull(soundSetProfile, 5);
        Device soundSetProfileStore = soundSetFactory.settingsSourceProvider.get();
        SoundSetChooserFactory.requireNonNull(soundSetProfileStore, 6);
        // Sound-set chooser held in historyView; showHistory reloads and pushes it.
        this.historyView = new SoundSetChooser(soundSetUiFactory, soundSetEvents, soundSetCatalog, soundSetAvatars,
                soundSetProfile, soundSetProfileStore, this, bounds);
        this.register(this.historyView);

        // The avatar chooser is built only in two-player mode, matching the null check on
        // onlineView elsewhere.
        if (gameContext.persistence == PlayerMode.TWO_PLAYER) {
            PlayerAvatarChooserFactory avatarFactory = gameContext.saveLoader;
            WidgetFactory avatarUiFactory = avatarFactory.uiProvider.get();
            PlayerAvatarChooserFactory.requireNonNull(avatarUiFactory, 1);
            EventDispatcher<GameEvent> avatarEvents = avatarFactory.eventBusProvider.get();
            PlayerAvatarChooserFactory.requireNonNull(avatarEvents, 2);
            LevelRegistry avatarRecords = avatarFactory.avatarFactoryProvider.get();
            PlayerAvatarChooserFactory.requireNonNull(avatarRecords, 3);
            PlatformBridge avatarSet = avatarFactory.boardProvider.get();
            PlayerAvatarChooserFactory.requireNonNull(avatarSet, 4);
            Checkable avatarProfile = avatarFactory.settingsProvider.get();
            PlayerAvatarChooserFactory.requireNonNull(avatarProfile, 5);
            Device avatarProfileStore = avatarFactory.settingsSourceProvider.get();
            PlayerAvatarChooserFactory.requireNonNull(avatarProfileStore, 6);
            this.onlineView = new PlayerAvatarChooser(avatarUiFactory, avatarEvents, avatarRecords, avatarSet,
                    avatarProfile, avatarProfileStore, this, bounds);
            this.register(this.onlineView);
        } else {
            this.onlineView = null;
        }
        // The help screen is created by a factory only when sessionState.on is set.
        if (gameContext.sessionState.on) {
            this.achievementView = gameContext.screenFactory.create(this, bounds);
            this.register(this.achievementView);
        } else {
            this.achievementView = null;
        }

        // boardCache is given this host and the bounds; its result is not stored here.
        gameContext.boardCache.create(this, bounds);
        this.logger2.log("No custom settings screen");
        this.busy = true;

        // Đăng ký trình nghe sự kiện
        gameContext.soundEffects.subscribe(ListenerFactory.onMatch(BoardEventFilter.FILTER_8, new GameStartTask(this, 1)));
        gameContext.soundEffects.subscribe(ListenerFactory.onMatch(TypeFilter.NOT_SET, new ExitPromptTask(this, 1)));

        try {
            // The flag starts false, so gamepad focus handling only begins after a connected
            // callback.
            this.controllerConnected = false;
            this.logger2.log("Game controller not detected");
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    // -------------------------------------------------------------------------
    // Các phương thức giao diện (API chính của màn hình)
    // -------------------------------------------------------------------------

    @Override
    public void surrender() {
        // Surrendering goes through the outcome builder's player flow; the turn policy decides
        // whether the current side may give up at this moment.
        GameOutcomeBuilder<TYPE, COORD, DIM, MOVE> outcomeLogic = this.context.moveResolver;
        GameController<TYPE, COORD, DIM, MOVE> gameController = outcomeLogic.playerFlow;
        boolean surrendered;
        if (gameController.turnPolicy.canSurrender()) {
            Session match = gameController.clock;
            // The side whose turn it currently is surrenders, then the board view is told the game
            // has ended.
            match.game.surrenderForSide(match.currentSide.get());
            gameController.boardView.endGame();
            surrendered = true;
        } else {
            surrendered = false;
        }
        // A successful surrender and a refused one are reported differently: success posts code 10
        // through EventPosts, while refusal dispatches an AppStatusEvent with code 10.
        if (surrendered) {
            EventPosts.post(10, outcomeLogic.analytics);
        } else {
            outcomeLogic.analytics.dispatch(new AppStatusEvent(10));
        }
    }

    @Override
    public void onNetworkData(byte[] data) {
        // Raw network bytes are loaded like any saved game, with no online match attached.
        this.loadGameData(data, null);
    }

    @Override
    public void showReplay(PlayerKind playerKind) {
        PlayerAvatarChooser chooser = this.onlineView;
        // The chooser is told which player it is picking for, then its item list is rebuilt from
        // its own items before it is reloaded and shown.
        chooser.selectedPlayer = playerKind;
        chooser.populateItems(chooser.getItems());
        this.onlineView.reload();
        this.push(this.onlineView);
    }

    @Override
    public void showTutorial() {
        this.replayView.reload();
        this.push(this.replayView);
    }

    @Override
    public void restartGame() {
        // The current settings are reused with isRestart set, so the loader is configured as a
        // restart rather than a fresh game.
        this.startGameWith(this.context.playerRegistry.getSettings(), null, null, true);
    }

    @Override
    public void addFocusable(Actor actor) {
        // An actor is collected only when it is non-null, keyboard selection or a controller is
        // active, and it is not already in the list; contains with true compares by identity, so
        // an equal but distinct actor is still added.
        boolean shouldAdd = actor != null
                && (this.context.uiStage.isSelected() || this.controllerConnected)
                && !this.actors.contains(actor, true);
        if (shouldAdd) {
            this.actors.add(actor);
        }
    }

    @Override
    public void showHelp() {
        // The help screen is pushed first, then code 12 is posted, and the screen's content is
        // refreshed after it is on the stack.
        this.push(this.achievementView);
        Events.post(12, this.context.soundEffects);
        ((Refreshable) this.achievementView).refresh();
    }

    @Override
    public boolean axisMoved(Controller controller, int axisCode, float value) {
        // Analog stick movement is not used; returning false leaves the event to other listeners.
        return false;
    }

    // Gamepad buttons reach the screen as key codes (BUTTON_A and the like) through keyDown/keyUp.
    @Override
    public boolean buttonDown(Controller controller, int buttonCode) {
        return false;
    }

    @Override
    public boolean buttonUp(Controller controller, int buttonCode) {
        return false;
    }

    /**
     * Zoom gestures are ignored here because pinch computes the scale from the pointer positions
     * itself.
     */
    @Override
    public boolean zoom(float distance, float startTouches) {
        return false;
    }

    @Override
    public void signOut() {
        // Code 7 is posted through MessageFormat before quickMatch runs; signIn does the same
        // through EventPosts and calls retryQuickMatch instead.
        MessageFormat.post(7, this.context.soundEffects);
        this.context.analytics.quickMatch();
    }

    @Override
    public void signIn() {
        EventPosts.post(7, this.context.soundEffects);
        this.context.analytics.retryQuickMatch();
    }

    @Override
    public void showLeaderboardById(String leaderboardId, boolean forceShow) {
        // Each game-services view is recorded as a named screen before it opens; the event is
        // dispatched before the analytics call.
        this.navigator.trackScreen("GameServices Leaderboard");
        this.context.soundEffects.dispatch(new ShowLeaderboardByIdEvent(leaderboardId));
        this.context.analytics.showLeaderboard(leaderboardId, forceShow);
    }

    @Override
    public void showLeaderboard(Leaderboard leaderboard, boolean forceShow) {
        this.navigator.trackScreen("GameServices Leaderboard");
        this.context.soundEffects.dispatch(new ShowLeaderboardEvent(leaderboard));
        this.context.analytics.showLeaderboard(leaderboard, forceShow);
    }

    @Override
    public void undo() {
        // Undo does nothing until a game has been loaded and the screen marked ready.
        if (!this.ready) {
            return;
        }
        // When the input config reports its screen as ready, it is handed this screen and the undo
        // itself is skipped.
        if (this.context.inputConfig.isScreenReady()) {
            this.context.inputConfig.setScreen(this);
            return;
        }
        EventPosts.post(11, this.context.soundEffects);
        // Giới hạn số lần hoàn tác miễn phí trong 5 phút với người dùng chưa trả phí
        if (!this.context.soundProvider.hasAdsRemoved()
                && System.currentTimeMillis() - this.lastUndoTime < 300000L
                && !this.context.inputRouter.isAvailable()
                && this.context.pieceSetProvider != PriceType.PAID) {
            PurchaseFlow purchaseFlow = this.context.tileProvider;
            GameStartTask gameStartTask = new GameStartTask(this, 2);
            Objects.requireNonNull(purchaseFlow);
            PurchaseFlow.Action action = PurchaseFlow.Action.BUY_PREMIUM;
            // The chain pairs the purchase flow with GameStartTask(this, 2); it runs directly when
            // premium is already owned, otherwise the dialog's action button receives it.
            ChainedTask chain = new ChainedTask(purchaseFlow, gameStartTask);
            PurchaseFlow.Action defaultAction;
            // The offered action is chosen in a fixed order: Upgrade when the screen manager is
            // available, Share when the ad loader is available, otherwise watching a sponsored
            // message.
            if (purchaseFlow.screenManager.isAvailable()) {
                defaultAction = action;
            } else if (purchaseFlow.adLoader.isAvailable()) {
                defaultAction = PurchaseFlow.Action.SHARE;
            } else {
                defaultAction = PurchaseFlow.Action.WATCH_AD;
            }
            // If Upgrade is the choice but ads are already removed, the chain runs at once and no
            // dialog is shown.
            if (defaultAction == action && purchaseFlow.premiumState.hasAdsRemoved()) {
                chain.run();
                return;
            }
            // The dialog has an empty title; its message and both button labels are translated
            // under the board_common section.
            app.rating.Screen dialog = new app.rating.Screen("", purchaseFlow.config.translate("board_common", "Need another undo?"));
            String actionLabelKey = "";
            // Maps the chosen action to the untranslated label key that is translated for the
            // second button.
            switch (defaultAction) {
                case SHARE:
                    actionLabelKey = "Share with Friends";
                    break;
                case WATCH_AD:
                    actionLabelKey = "View a sponsored message";
                    break;
                case BUY_PREMIUM:
                    actionLabelKey = "Upgrade";
                    break;
                default:
                    actionLabelKey = "";
            }
            String maybeLaterKey = purchaseFlow.config.translate("board_common", "Maybe later");
            // The first button is "Maybe later"; the second carries the chosen action and the
            // chain in an AssetTask, so the chain only runs through that button.
            app.rating.Screen.Button maybeLaterButton = new app.rating.Screen.Button(maybeLaterKey, new androidx.activity.g_2(purchaseFlow, 2));
            dialog.buttons.add(maybeLaterButton);
            String defaultActionKey = purchaseFlow.config.translate("board_common", actionLabelKey);
            app.rating.Screen.Button defaultActionButton = new app.rating.Screen.Button(defaultActionKey, new AssetTask(purchaseFlow, defaultAction, chain, 0));
            dialog.buttons.add(defaultActionButton);
            // After the dialog is shown the method returns without undoing; the undo is left to
            // whatever the dialog's buttons run.
            purchaseFlow.assetBus.get().showDialog(dialog);
            return;
        }
        // Outside the limit the undo runs immediately and lastUndoTime is refreshed.
        this.tryAutoMove();
    }

    @Override
    public void showOnePlayerSettings() {
        TwoPlayerBoardGameSettings settings = this.context.playerRegistry.getSettings();
        // The panel is filled from the current settings only when the current game is one-player;
        // otherwise it keeps whatever it already shows.
        boolean isOnePlayer = settings.getType() == GameSettingsType.ONE_PLAYER;
        if (isOnePlayer) {
            this.onePlayerView.applySettings(settings);
        }
        this.push(this.onePlayerView);
    }

    @Override
    public void showTwoPlayerSettings() {
        TwoPlayerBoardGameSettings settings = this.context.playerRegistry.getSettings();
        if (settings.getType() == GameSettingsType.TWO_PLAYER) {
            this.twoPlayerView.applySettings(settings);
        }
        this.push(this.twoPlayerView);
    }

    @Override
    public void toggleMute() {
        // As in undo, a ready input config takes this screen instead of the mute being toggled.
        if (this.context.inputConfig.isScreenReady()) {
            this.context.inputConfig.setScreen(this);
        } else {
            VibrationPrefs soundSettings = this.context.vibrationPrefs;
            try {
                Preferences preferences = soundSettings.preferences;
                // The stored "mute" flag, read as false when absent, is inverted and flushed, then
                // applied to the sound settings.
                preferences.putBoolean("mute", !preferences.getBoolean("mute", false));
                soundSettings.preferences.flush();
                soundSettings.applyMute();
            } catch (RuntimeException e) {
            }
            // The icon is refreshed even when writing the preference threw, so the label always
            // shows what applyMute reports.
            this.updateMuteLabel();
        }
    }

    @Override
    public void showDialog(app.rating.Screen dialog) {
        this.context.statsTracker.showScreen(this, dialog);
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // Dragging is ignored before a game is loaded and while a pan or pinch is in progress.
        if (!this.ready) {
            return false;
        }
        if (this.dragging) {
            return false;
        }
        float fx = screenX;
        float fy = screenY;
        // Raw screen coordinates are dispatched as an OffsetPoint on the musicTracks dispatcher
        // before any board mapping.
        this.context.musicTracks.dispatch(new OffsetPoint(fx, fy));
        BoardController<COORD> boardState = this.context.boardState;
        // evenIfOutside is true, so the handler also receives drags that leave the board, with a
        // null coordinate; off-board drags still fall through to the base stack.
        boolean handled = this.handleBoardTouch(fx, fy, new h4.n_2(boardState, 13), null, true);
        return handled || super.touchDragged(screenX, screenY, pointer);
    }

    @Override
    public void button2Up() {
        this.navigator.trackScreen("GameServices All Leaderboards");
        Events.post(11, this.context.soundEffects);
        this.context.analytics.showAllLeaderboards();
    }

    @Override
    public void showGame() {
        // Only when another screen is on top does this unpause the clock and pop back to the game
        // view, so calling it on the game view changes nothing.
        if (this.peekScreen() != this.gameView) {
            this.context.moveSource.rules.clock.paused = false;
            this.popTo(this.gameView);
        }
    }

    @Override
    public void playOnline() {
        // Acts only while the online menu is on top, so a stale call from another screen does
        // nothing.
        if (this.peekScreen() == this.inviteView) {
            this.navigator.trackScreen("GameServices Play Online");
            this.context.analytics.showPlayOnlineScreen();
        }
    }

    @Override
    public void disconnected(Controller controller) {
        // Stays true while any controller remains connected after one is removed.
        this.controllerConnected = !Controllers.getControllers().isEmpty();
    }

    @Override
    public void connected(Controller controller) {
        // The DispatchRunnable for the new controller is run through runSafely under the
        // "Controller" label before the flag is set.
        this.context.animationProvider.runSafely("Controller", new app.callbacks.DispatchRunnable(this, controller, 8));
        this.controllerConnected = true;
    }

    @Override
    public void saveGameDialog() {
        this.saveOrLoad(false);
    }

    @Override
    public void showEditor() {
        this.push(this.previewView);
    }

    @Override
    public void showNewGame() {
        this.push(this.statsView);
    }

    @Override
    public boolean keyDown(int keyCode) {
        // Key presses are ignored until ready; handleKey is told this is a key-down.
        return !this.ready ? false : this.handleKey(keyCode, true);
    }

    @Override
    public void summary() {
        this.push(this.helpView);
    }

    @Override
    public boolean tap(float x, float y, int pointer, int button) {
        // Per the GestureListener signature, the third argument is the tap count, passed on to
        // CoordinateFlagAction; readiness is checked inside handleBoardTouch.
        return this.dragging ? false : this.handleBoardTouch(x, y, new CoordinateFlagAction(this, pointer, button), null, false);
    }

    @Override
    public boolean pinch(Vector2 startPointer1, Vector2 endPointer1, Vector2 startPointer2, Vector2 endPointer2) {
        // Pinch zoom works only on the game view and only when zooming is not locked and the game
        // timer allows it.
        if (this.peekScreen() != this.gameView) {
            return false;
        }
        if (!this.isZoomable()) {
            return false;
        }
        // By the GestureListener argument order, the first two vectors are the two fingers'
        // initial positions and the last two their current ones; both initial touches must land on
        // a board cell.
        COORD coord1 = this.coordAt((int) startPointer1.x, (int) startPointer1.y);
        if (coord1 == null) {
            return false;
        }
        COORD coord2 = this.coordAt((int) endPointer1.x, (int) endPointer1.y);
        if (coord2 == null) {
            return false;
        }
        // Clearing the selection first keeps a pinch from also leaving a piece selected.
        this.flushInput();
        this.dragging = true;
        // The scale is current finger distance over initial distance times the zoom at touch
        // start; fingers that started 200 px apart and are now 300 px apart with startZoom 1.2
        // give 300 / 200 × 1.2 = 1.8.
        float distanceStart = startPointer1.dst(endPointer1);
        float distanceEnd = startPointer2.dst(endPointer2);
        Objects.requireNonNull(this.boardView);
        this.boardView.setZoom(distanceEnd / distanceStart * this.startZoom, true);
        // Returns false even after zooming, so the event is not marked as consumed.
        return false;
    }

    @Override
    public void showOptions() {
        this.optionsView.reload();
        // Code 11 is posted after the theme chooser reloads and before it is pushed.
        FragmentEffectUtils.postEvent(11, this.context.soundEffects);
        this.push(this.optionsView);
    }

    @Override
    public void showBoardChooser() {
        this.tutorialView.reload();
        this.push(this.tutorialView);
    }

    @Override
    public void showHistory() {
        this.historyView.reload();
        this.push(this.historyView);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (!this.ready) {
            return false;
        }
        // The selection is cleared on every release when zooming is possible, before the drag
        // check, so a release ending a pan also clears it.
        this.flushInput();
        if (this.dragging) {
            return false;
        }
        GameListener clientGame = new GameListener(this);
        // This is the only board handler given a GameListener, so taps on the editor board are
        // acted on when the finger lifts; evenIfOutside lets a release off the board reach the
        // handler with a null coordinate.
        boolean handled = this.handleBoardTouch(screenX, screenY, new CoordinateAction(this, button, 1), clientGame, true);
        return handled || super.touchUp(screenX, screenY, pointer, button);
    }

    @Override
    public void loadGameDialog() {
        this.saveOrLoad(true);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (!this.ready) {
            return false;
        }
        if (this.dragging) {
            return false;
        }
        // The 0 passed here, against 1 in touchUp, tells CoordinateAction which phase of the touch
        // it is handling; off-board touches fall through to the base stack.
        return this.handleBoardTouch(screenX, screenY, new CoordinateAction(this, button, 0), null, false)
                || super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public void showConfirm(String message, Runnable action) {
        // The empty final argument is passed unchanged to the stats tracker's dialog.
        this.context.statsTracker.showDialog(this, message, action, "");
    }

    public final void saveOrLoad(boolean isLoad) {
        Screen currentView = this.peekScreen();
        // Saving or loading is offered only from the menu, the game view, or an empty stack.
        boolean isTargetView = currentView == this.menuView || currentView == this.gameView || currentView == null;
        if (!isTargetView) {
            return;
        }

        this.navigator.trackScreen("GameServices Save/Load Game");
        // The snapshot pairs the current settings' description with the serialized game state and
        // wraps them with a callback and a GameListener; isLoad is passed as the session's last
        // argument.
        SessionState<TYPE, COORD, DIM, MOVE> snapshotProvider = this.context.moveSink;
        String snapshotName = snapshotProvider.settings.getDescription();
        byte[] snapshotBytes = snapshotProvider.persistence.saveState();
        SnapshotData snapshotData = new SnapshotData(snapshotName, snapshotBytes, null);
        z8.t_2 snapshotCallback = new z8.t_2(this, 8);
        SnapshotSession session = new SnapshotSession(
                snapshotData,
                snapshotCallback,
                new GameListener(this),
                isLoad
        );
        // Signed-in users go through the game service; everyone else gets the local slot screen.
        boolean signedIn = this.context.analytics.isConnected();

        String renameDialog = "FEN";

        if (signedIn) {
            // Only when saving and the file-store value is not 1 is the file-store label copied to
            // the clipboard; value 2 shows the FEN message and any other value the SFEN message.
            if (!isLoad && this.context.fileStore.getValue() != 1) {
                boolean isFenFormat = this.context.fileStore.getValue() == 2;
                this.context.statsTracker.showMessage(isFenFormat ? "FEN copied to clipboard!" : "SFEN copied to clipboard!");
                this.context.clipboardSource.get().setContents(this.context.fileStore.getLabel());
            }
            this.context.analytics.syncSavedGame(session);
        } else {
            SaveLoadScreen saveLoadScreen = this.saveLoadView;
            // The session is handed to the screen first, because the slot loop reads its
            // shouldSave flag.
            saveLoadScreen.screenRoot = session;
            String titleKey = isLoad ? "Load Game" : "Save Game";
            String translatedTitle = saveLoadScreen.gameState.translate("board_common", titleKey);
            saveLoadScreen.titleLabel.setText(translatedTitle);

            // When shouldSave is true, each slot button is enabled only if the save store already
            // holds the key for that slot's label; any exception leaves the slot disabled. When it
            // is false every slot is enabled.
            int i2 = 0;
            while (i2 < saveLoadScreen.slotButtons.length) {
                FadeTextButton slotButton = saveLoadScreen.slotButtons[i2];
                boolean enabled;
                if (saveLoadScreen.screenRoot.shouldSave) {
                    // Khi tải, chỉ bật các ô đã có dữ liệu lưu
                    Sounds sounds = saveLoadScreen.saveStore;
                    String slotLabel = saveLoadScreen.slotLabel(i2);
                    enabled = false;
                    try {
                        enabled = sounds.prefs.contains(sounds.keyFor(slotLabel));
                    } catch (RuntimeException e) {
                    }
                } else {
                    enabled = true;
                }
                slotButton.setEnabled(enabled);
                i2++;
            }

            // The format button is disabled when the settings value is 1; its text is "FEN" for
            // value 2 and "SFEN" for anything else.
            saveLoadScreen.saveButton.setEnabled(saveLoadScreen.settings.getValue() != 1);

            boolean isFen = saveLoadScreen.settings.getValue() == 2;
            String buttonText = isFen ? renameDialog : "SFEN";
            saveLoadScreen.saveButton.setText(buttonText);

            this.push(this.saveLoadView);
        }
    }

    // -------------------------------------------------------------------------
    // Phương thức báo cáo sự kiện (Dispatchers)
    // -------------------------------------------------------------------------

    @Override
    public void startGame(TwoPlayerBoardGameSettings settings) {
        // A plain start: no online match or match id, and not treated as a restart.
        this.startGameWith(settings, null, null, false);
    }

    @Override
    public void showMenu() {
        // Only from the game view: the clock is paused, code 4 is dispatched and the menu is
        // pushed, the reverse of showGame.
        if (this.peekScreen() == this.gameView) {
            GameContext<TYPE, COORD, DIM, MOVE> gameContext = this.context;
            gameContext.moveSource.rules.clock.paused = true;
            gameContext.soundEffects.dispatch(new AppStatusEvent(4));
            this.push(this.menuView);
        }
    }

    @Override
    public void setBoardStyle(String identifier) {
        // Both boards get the same style so the editor matches the play board.
        this.boardView.setStyle(identifier);
        this.editorBoardView.setStyle(identifier);
    }

    @Override
    public boolean handleTouch(Navigation.Direction direction) {
        // Directional navigation needs a focused actor to start from.
        if (this.focusedActor == null) {
            return false;
        }
        Actor actor = this.findActorInDirection(direction);
        boolean success = this.dispatchNavigation(direction, actor);
        // If the navigation dispatch did not handle the move but an actor lies in that direction,
        // focus moves to it; otherwise the dispatch result is returned.
        return !success && actor != null ? this.setFocus(actor) : success;
    }

    @Override
    public void showOnlineMenu() {
        this.push(this.inviteView);
    }

    @Override
    public void onFocusChanged(Actor newActor, Actor oldActor) {
        if (this.notifyFocusEvents) {
            // An enter event is fired on the new actor, carrying the old one, only when
            // notifyFocusEvents is set.
            this.fireInputEvent(newActor, InputEvent.Type.enter, -1, oldActor);
        }
        this.setKeyboardFocus(newActor);
        this.setScrollFocus(newActor);
        // Both actors are cast to Focusable; a RuntimeException from the casts or focus calls is
        // logged, and the old actor's unfocus is then skipped.
        try {
            ((Focusable) newActor).focus();
            if (newActor instanceof SelectorImage) {
                // A focused board cell remembers its coordinate so refresh can report it.
                this.selectedCoord = ((SelectorImage<COORD>) newActor).coordinate;
            }
            if (oldActor != null) {
                ((Focusable) oldActor).unfocus();
            }
        } catch (RuntimeException e) {
            this.logger2.log("Error setting focus %s", e.getMessage());
        }
    }

    /**
     * Callback khi có trận đấu trực tuyến.
     */
    @Override
    public void onOnlineMatch(OnlineMatch match, boolean isNewMatch) {
        GameOutcomeBuilder<TYPE, COORD, DIM, MOVE> moveResolver = this.context.moveResolver;

        Object migration;
        // An update for a match other than the current one is dropped unless it is flagged as new;
        // the result stays null and none of the final branches run.
        if (!isNewMatch && !Equality.equal(match.id, moveResolver.sideProvider.getId())) {
            migration = null;
        } else if (match.data == null) {
            // Logic bắt đầu trận đấu mới
            moveResolver.logger.debug("Start a new online game with id %s", match.id);
            TimeConstraints timeConstraints = TimeConstraints.TIME_10;
            moveResolver.analytics.dispatch(new NewOnlineGameEvent(match.invitation));
            migration = new NewMatchResult(TwoPlayerBoardGameSettings.online(GameSide.FIRST, timeConstraints), match.id, match);
        } else if (!Equality.equal(match.id, moveResolver.sideProvider.getId())) {
            // Logic tải lại trận đấu online không phải trận hiện tại
            moveResolver.logger.debug("Online match is not the current match. Reload");
            migration = new ReloadMatchResult(match.data, match);
        } else {
            // Logic xử lý nước đi mới
            moveResolver.logger.debug("Online match is the current match. Perform new moves.");
            boolean active = true;
            moveResolver.logger.debug("Received data from network player.");
            TwoPlayerBoardGameState incomingGame = moveResolver.gameFactory.loadState(match.data);
            if (incomingGame != null) {
                ArrayList unprocessedMoves = new ArrayList<>();
                // Incoming moves are parsed with the parser for the incoming game's dimension,
                // together with its extra move info.
                MoveParser parser = moveResolver.resultListener.parserFor(incomingGame.getDimension());
                List moves = incomingGame.getMoves();
                String extraMovesInfo = incomingGame.getExtraMovesInfo();
                List parsedMoves = parser.parseMoves(moves, extraMovesInfo);
                // Moves already in the local history are skipped by index; with 12 local moves and
                // 14 parsed moves, only indexes 12 and 13 are treated as new.
                int i2 = moveResolver.turnController.board.getMoveHistory().size();
                while (i2 < parsedMoves.size()) {
                    unprocessedMoves.add((PieceMove) parsedMoves.get(i2));
                    i2++;
                }
                // With nothing new, the match is still stored as the saved state, the view is
                // refreshed, and the clocks are restored from the smaller of the incoming time
                // profile and the local clock config, as createMin computes it.
                if (unprocessedMoves.isEmpty()) {
                    moveResolver.logger.debug("Network update doesn't have new moves.");
                    moveResolver.session.getCurrent().savedState = match;
                    moveResolver.turnState.refreshView();
                    GameController<TYPE, COORD, DIM, MOVE> gameController = moveResolver.playerFlow;
                    gameController.restoreState(TwoPlayerImmutableTimeProfile.createMin(incomingGame.getTimeProfile(), gameController.clock.getClockConfig()));
                } else {
                    moveResolver.logger.debug("Network player will handle move %s", unprocessedMoves);
                    // New moves are applied under the current side's name and match id; the clock
                    // and saved state are only updated when every move was accepted.
                    if (moveResolver.moveProvider.applyMoves(moveResolver.sideProvider.getName(), match.id, unprocessedMoves)) {
                        GameController<TYPE, COORD, DIM, MOVE> gameController2 = moveResolver.playerFlow;
                        gameController2.restoreState(TwoPlayerImmutableTimeProfile.createMin(incomingGame.getTimeProfile(), gameController2.clock.getClockConfig()));
                        moveResolver.session.getCurrent().savedState = match;
                        moveResolver.turnState.refreshView();
                    } else {
                        moveResolver.logger.debug("Network player made an invalid move!");
                        active = false;
                    }
                }
                // Code 5 is posted after a good update and code 7 after an invalid move; a state
                // that failed to parse posts code 6 instead.
                if (active) {
                    EventPosts.post(5, moveResolver.analytics);
                } else {
                    Events.post(7, moveResolver.analytics);
                }
            } else {
                moveResolver.logger.log("Fail to get data from network");
                FragmentEffectUtils.postEvent(6, moveResolver.analytics);
            }
            // Whatever happened to the moves, the current-match result leads to showGame.
            migration = new CurrentMatchResult();
        }

        // Xử lý kết quả và bắt đầu trò chơi
        if (migration instanceof NewMatchResult) {
            NewMatchResult information = (NewMatchResult) migration;
            this.startGameWith(information.settings, information.matchId, information.match, false);
        } else if (migration instanceof ReloadMatchResult) {
            ReloadMatchResult reload = (ReloadMatchResult) migration;
            if (this.loadGameData(reload.data, reload.match)) {
                MessageFormat.post(5, this.context.soundEffects);
            } else {
                this.context.soundEffects.dispatch(new AppStatusEvent(5));
            }
        } else if (migration instanceof CurrentMatchResult) {
            this.showGame();
        }
    }

    // -------------------------------------------------------------------------
    // Phương thức hỗ trợ nội bộ
    // -------------------------------------------------------------------------

    public boolean isZoomable() {
        // A zoom lock on the platform overrides the game timer setting.
        if (this.context.platform.isZoomLocked()) {
            return false;
        }
        return this.context.gameTimer.isEnabled();
    }

    @Override
    public void showLeaderboardPanel() {
        // Pushes only when the panel exists and is not already on top, so it is never stacked
        // twice.
        if (this.analysisView != null && this.peekScreen() != this.analysisView) {
            this.push(this.analysisView);
        }
    }

    public final boolean handleKeyNavigation(int keyCode, boolean isLongPress) {
        boolean consumed = false;
        // Only a focused board cell reacts; other focused widgets leave consumed false.
        Focusable focusable = (Focusable) this.focusedActor;
        if (focusable != null && focusable instanceof SelectorImage) {
            SelectorImage<COORD> selector = (SelectorImage<COORD>) focusable;
            // Confirm keys: a long press after the game is over starts a new game, the editor gets
            // a tap when it is on top, otherwise the cell is selected with the measured long-press
            // flag.
            boolean isConfirm = keyCode == Input.Keys.ENTER || keyCode == Input.Keys.DPAD_CENTER || keyCode == Input.Keys.BUTTON_A
                    || keyCode == Input.Keys.NUMPAD_ENTER;
            // Menu keys act like a confirm long press: they always select with the long-press flag
            // set, and after game over they start a new game even on a short press.
            boolean isMenu = keyCode == Input.Keys.SPACE || keyCode == Input.Keys.BUTTON_X || keyCode == Input.Keys.BUTTON_Y
                    || keyCode == Input.Keys.VOLUME_UP || keyCode == Input.Keys.VOLUME_DOWN;
            if (isConfirm) {
                if (isLongPress && this.context.moveValidator.isGameOver()) {
                    this.showSettingsMenu();
                } else if (this.peekScreen() == this.previewView && this.previewView != null) {
                    this.previewView.handleTap(selector.coordinate);
                } else if (this.ready) {
                    this.context.boardState.select(selector.coordinate, 0, isLongPress, true);
                }
            } else if (isMenu) {
                if (this.context.moveValidator.isGameOver()) {
                    this.showSettingsMenu();
                } else if (this.peekScreen() == this.previewView && this.previewView != null) {
                    this.previewView.handleTap(selector.coordinate);
                } else if (this.ready) {
                    this.context.boardState.select(selector.coordinate, 0, true, true);
                }
            } else {
                // Any other key reports false so the caller can try other handling.
                return consumed;
            }
            // A confirm or menu key counts as consumed even when none of its branches acted, for
            // example before ready.
            consumed = true;
        }
        return consumed;
    }

    @Override
    public boolean keyUp(int keyCode) {
        if (!this.ready) {
            return false;
        } else {
            // Every observer sees the release before any navigation happens.
            for (KeyObserver inputListener : this.context.observers) {
                inputListener.onKeyUp(keyCode);
            }
            // A key released before its long press fired is handled here with its measured length;
            // pressed at t and released at t+120 ms it is a short press, at t+400 ms a long one.
            if (this.keyHeld && !this.keyHandled) {
                long duration = System.currentTimeMillis() - this.lastKeyTime;
                boolean isLongPress = duration >= this.longPressDelay;
                this.handleKeyNavigation(keyCode, isLongPress);
            }
            // Clearing keyHeld lets the next keyDown reset the press timer.
            this.keyHeld = false;
            return super.keyUp(keyCode);
        }
    }

    public final void tryAutoMove() {
        // The time is recorded before any checks, so even an undo that is refused or fails
        // restarts the 5-minute window.
        this.lastUndoTime = System.currentTimeMillis();
        GameBundle<TYPE, COORD, DIM, MOVE> moveCoordinator = this.context.moveFilter;
        GameSession2 session = moveCoordinator.context.getCurrent();
        GameSettingsType type = session.settings.getType();
        boolean success = false;
        // Network games and games whose time has run out cannot be undone.
        if (type != GameSettingsType.NETWORK && !moveCoordinator.eventBus.get().isTimeUp()) {
            if (moveCoordinator.playerSlot.isHuman()) {
                // After the first undo, undoing continues until the player slot reports a human
                // and the move source has no pending move; if history runs out first, the starter
                // is called and the loop ends.
                if (moveCoordinator.history.undo()) {
                    // Tiếp tục hoàn tác cho đến khi tới lượt người chơi
                    while (!moveCoordinator.playerSlot.isHuman() || moveCoordinator.moveSource.hasMove()) {
                        if (!moveCoordinator.history.undo()) {
                            moveCoordinator.starter.start();
                            break;
                        }
                    }
                    // Advancing the session and marking the event bus started resumes play from
                    // the restored position.
                    moveCoordinator.session.advance();
                    moveCoordinator.eventBus.get().started = true;
                    success = true;
                }
            } else if (moveCoordinator.history.undo()) {
                // In a game where no human is to move, both players are released after the single
                // undo.
                session.firstPlayer.release();
                session.secondPlayer.release();
                moveCoordinator.session.advance();
                moveCoordinator.eventBus.get().started = true;
                success = true;
            }
        }
        // The view is redrawn only when something was undone.
        if (success) {
            this.refresh();
        }
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // Panning uses the same gating as pinch: game view on top, zooming allowed, and the start
        // point on a board cell.
        if (this.peekScreen() != this.gameView) {
            return false;
        }
        if (!this.isZoomable()) {
            return false;
        }
        COORD coord = this.coordAt((int) x, (int) y);
        if (coord == null) {
            return false;
        }
        this.flushInput();
        this.dragging = true;
        // Pan: Kéo bàn cờ (điều chỉnh origin của ZoomGroup)
        ZoomGroup group = this.boardView;
        // Sensitivity shrinks as zoom grows: at zoom 2 the factor is 1.5 / 2 = 0.75, so deltaX 10
        // lowers originX by 7.5 and deltaY 10 raises originY by 7.5.
        float factor = 1.5f / group.zoom; // Hệ số điều chỉnh độ nhạy
        group.originX = -deltaX * factor + group.originX;
        group.originY = deltaY * factor + group.originY;
        group.updateOrigin();
        // Returns false so the pan is not marked as consumed.
        return false;
    }

    @Override
    public void back() {
        this.goBack();
    }

    @Override
    public void init() {
        // The group fills the world minus the margins and starts at the left and bottom margins; a
        // 1080×1920 world with left/right 20, top 100 and bottom 50 gives 1040×1770 at (20, 50).
        this.screenGroup.setSize(this.viewport.getWorldWidth() - (this.focusHandler.left + this.focusHandler.right), this.viewport.getWorldHeight() - (this.focusHandler.top + this.focusHandler.bottom));
        this.screenGroup.setPosition(this.focusHandler.left, this.focusHandler.bottom);
        this.logger.log("Update size with margin %s and viewport %s %s, mainGroupSize %s %s mainGroupPos %s %s", this.focusHandler, this.viewport.getWorldWidth(), this.viewport.getWorldHeight(), this.screenGroup.getWidth(), this.screenGroup.getHeight(), this.screenGroup.getX(), this.screenGroup.getY());
        // Without a context only the group is resized; the remaining steps read from the context.
        if (this.context == null) {
            return;
        }
        Bounds size = n_2.w(this.screenGroup);
        this.logger2.log("Viewport boardstage size %s %s %s", System.identityHashCode(getViewport()), getViewport().getWorldWidth(), getViewport().getWorldHeight());
        this.logger2.log("Maingroup size: %s", size);
        Ref<Bounds> bounds = this.context.gestureProvider;
        // The shared bounds are updated in place so every holder of gestureProvider sees the new
        // size.
        bounds.value = size;
        Object theme = this.context.themeProvider.value;
        if (theme != null) {
            ((BoardSizing) theme).update();
        }
        // Every registered sub-screen is told the new size before the boards relayout and the view
        // refreshes.
        for (Screen screen : this.registered) {
            screen.onWorldSizeChanged(size);
        }
        this.boardView.relayout();
        this.editorBoardView.relayout();
        this.refresh();
    }

    @Override
    public void setBackground(String string) {
        // The named texture is loaded through the asset loader and swapped onto the existing
        // background image.
        ImageUtils.setTexture(this.background, AssetLoader.load(this.logger2, this.context.assets, string, Texture.class));
    }

    public final COORD coordAt(int screenX, int screenY) {
        // Screen coordinates are first converted into the play board's local space.
        return this.screenToCell(this.boardView.screenToLocalCoordinates(new Vector2(screenX, screenY)));
    }

    public final COORD screenToCell(Vector2 localVector) {
        return this.screenToCell(localVector, this.boardView);
    }

    private COORD screenToCell(Vector2 localVector, BoardView<TYPE, COORD, DIM> boardOverride) {
        Cell cell = null;
        // A NaN coordinate from the conversion yields no cell.
        if (!Float.isNaN(localVector.x) && !Float.isNaN(localVector.y)) {
            float x = localVector.x;
            float y = localVector.y;
            // The visible area starts at the board's position minus its clip padding, converted
            // into board space; its size is the padded size divided by zoom, so at zoom 2 a
            // 800-wide board with 10 padding spans 410 units.
            Vector2 start = boardOverride.parentToLocalCoordinates(new Vector2(boardOverride.getX() - boardOverride.getClipPaddingX(), boardOverride.getY() - boardOverride.getClipPaddingY()));
            float startX = start.x;
            float startY = start.y;
            float zoomWidth = (boardOverride.getClipPaddingX() * 2.0f + boardOverride.getWidth()) / boardOverride.zoom;
            float zoomHeight = (boardOverride.getClipPaddingY() * 2.0f + boardOverride.getHeight()) / boardOverride.zoom;
            // Points outside that visible area return null before any cell math.
            if (!(startX <= x && x <= startX + zoomWidth && startY <= y && y <= startY + zoomHeight)) {
                return null;
            }
            Board board = (Board) boardOverride;
            CellLayout layout2 = (CellLayout) board.layout;
            Bounds size = layout2.cellSize;
            float cellWidth = size.width;
            DimensionFraction fraction = layout2.fraction;
            // Cell positions are measured from an offset of half the grid; an 8×8 grid with
            // 100×100 cells and point (450, 650) gives realX = (450 − 400) / 100 = 0.5, column 0,
            // and realY = (650 − 400) / 100 = 2.5, row 2.
            float offsetX = fraction.numberOfColumns * cellWidth / 2.0f;
            float cellHeight = size.height;
            float realY = (y - fraction.numberOfRows * cellHeight / 2.0f) / cellHeight;
            float realX = (x - offsetX) / cellWidth;
            // The row index comes from the y value and the column index from the x value, as
            // Cell.of takes row then column.
            int gridX = (int) Math.floor(realY);
            int gridY = (int) Math.floor(realX);
            // Cho phép chạm lệch tối đa 0.4 ô ra ngoài mép bàn cờ
            if (realY >= board.dimension.getNumberOfRows() && realY <= board.dimension.getNumberOfRows() + 0.4f) {
                gridX = board.dimension.getNumberOfRows() - 1;
            } else if (-0.4f <= realY && realY <= 0.0f) {
                gridX = 0;
            }
            // Columns snap the same way: realX between the column count and 0.4 beyond it becomes
            // the last column, and −0.4 to 0 becomes column 0.
            if (realX >= board.dimension.getNumberOfColumns() && realX <= board.dimension.getNumberOfColumns() + 0.4f) {
                gridY = board.dimension.getNumberOfColumns() - 1;
            } else if (-0.4f <= realX && realX <= 0.0f) {
                gridY = 0;
            }
            Cell candidate = Cell.of(gridX, gridY);
            Dimension dimension = board.dimension;
            // Anything still outside the board after snapping yields null rather than an
            // out-of-range cell.
            if (!(candidate.getRow() < 0 || candidate.getRow() >= dimension.getNumberOfRows() || candidate.getColumn() < 0
                    || candidate.getColumn() >= dimension.getNumberOfColumns())) {
                cell = candidate;
            }
        }
        // The Cell is returned as COORD through an unchecked cast.
        return (COORD) cell;
    }

    public final boolean handleBoardTouch(float x, float y, TouchHandler<COORD, Point> gameA, TouchHandler<COORD, Point> clientGame, boolean evenIfOutside) {
        if (!this.ready) {
            return false;
        }
        // Chạm bị chặn khi không ở màn hình chơi hoặc đang có hộp thoại
        boolean blocked;
        if (this.peekScreen() == this.gameView) {
            boolean hasDialog = false;
            // Any Dialog among the stack's actors blocks board touches.
            for (Actor actor : this.getActors()) {
                if (actor instanceof Dialog) {
                    hasDialog = true;
                    break;
                }
            }
            blocked = hasDialog;
        } else {
            blocked = true;
        }
        if (!blocked) {
            Vector2 localCoord = this.boardView.screenToLocalCoordinates(new Vector2(x, y));
            COORD coord = this.screenToCell(localCoord);
            // The handler gets the cell, which is null for off-board points when evenIfOutside is
            // set, along with the local point.
            if (evenIfOutside || coord != null) {
                gameA.accept(coord, new Point(localCoord.x, localCoord.y));
            }
            // True is returned only for touches on a cell, so callers fall back to the base stack
            // for off-board touches.
            if (coord != null) {
                return true;
            }
        } else if (this.peekScreen() == this.previewView && clientGame != null) {
            COORD coord = this.screenToCell(this.editorBoardView.screenToLocalCoordinates(new Vector2(x, y)), this.editorBoardView);
            if (evenIfOutside || coord != null) {
                ((GameListener) clientGame).game.previewView.handleTap(coord);
            }
            if (coord != null) {
                return true;
            }
        }
        return false;
    }

    public final void flushInput() {
        // The selection is cleared only when zooming is possible and a game is loaded.
        if (this.isZoomable() && this.ready) {
            this.context.boardState.clearSelection();
        }
    }

    public final boolean handleKey(int keyCode, boolean isKeyDown) {
        long delta = System.currentTimeMillis() - this.lastPanTime;
        // This debounce returns before any state changes, so a blocked key neither starts a hold
        // nor resets the timer.
        if (delta < 150L) {
            return false;
        }
        // Only the first keyDown of a hold restarts the timer and clears keyHandled; auto-repeat
        // events keep both.
        if (!this.keyHeld) {
            this.lastKeyTime = System.currentTimeMillis();
            this.keyHandled = false;
        }
        boolean consumed = true;
        if (isKeyDown) {
            this.keyHeld = true;
        }

        // L1 or R starts a new game and R1 or Z undoes, but only while the game view is on top.
        if ((keyCode == Input.Keys.BUTTON_L1 || keyCode == Input.Keys.R) && this.peekScreen() == this.gameView) {
            this.showSettingsMenu();
        } else if ((keyCode == Input.Keys.BUTTON_R1 || keyCode == Input.Keys.Z) && this.peekScreen() == this.gameView) {
            this.undo();
        } else if (keyCode == Input.Keys.ESCAPE || keyCode == Input.Keys.BUTTON_MODE || keyCode == Input.Keys.BUTTON_START
                || keyCode == Input.Keys.F10 || keyCode == Input.Keys.MENU || keyCode == Input.Keys.BUTTON_SELECT) {
            if (this.peekScreen() != this.gameView) {
                this.goBack();
            } else {
                this.showMenu();
            }
        } else if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.BUTTON_B) {
            if (this.peekScreen() != this.gameView) {
                this.goBack();
            } else {
                this.showConfirm(this.context.textBundle.translate("board_common", "Exit game?"), new ExitPromptTask(this, 0));
            }
        } else {
            // The first observer that claims the key ends handling at once, without updating
            // lastPanTime.
            for (KeyObserver inputRouter : this.context.observers) {
                if (inputRouter.onKeyDown(keyCode)) {
                    return true;
                }
            }
            // On a repeated keyDown the hold length is checked; once it reaches longPressDelay the
            // long-press action runs a single time.
            long timeDiff = System.currentTimeMillis() - this.lastKeyTime;
            boolean isLongPress = timeDiff >= this.longPressDelay;
            if (isLongPress && !this.keyHandled) {
                this.keyHandled = this.handleKeyNavigation(keyCode, true);
            }
            // KeyHoldCheck for this key is scheduled with a delay of 0.2.
            this.context.adsProvider.schedule(new KeyHoldCheck(this, keyCode, isKeyDown), 0.2f);
            // In this branch the base stack's keyDown result decides whether the key counts as
            // consumed; the named keys above always count as consumed.
            consumed = super.keyDown(keyCode);
            Focusable focusable = (Focusable) this.focusedActor;
            if (focusable != null && focusable instanceof SelectorImage) {
                SelectorImage<COORD> selectImage = (SelectorImage<COORD>) focusable;
                // A focused cell also receives the raw key code once a game is loaded.
                if (this.ready) {
                    this.context.boardState.keyPressed(selectImage.coordinate, keyCode);
                }
            }
        }
        // Only consumed keys start the 150 ms debounce window.
        if (consumed) {
            this.lastPanTime = System.currentTimeMillis();
        }
        return consumed;
    }

    @Override
    public boolean isSelectKey(int keyCode) {
        return keyCode == Input.Keys.DPAD_CENTER || keyCode == Input.Keys.ENTER || keyCode == Input.Keys.BUTTON_A;
    }

    /**
     * The board's cells sit edge to edge (screenToCell maps a point by whole cell sizes).
     */
    @Override
    public float spacing() {
        return 0f;
    }

    public final void loadAutosave() {
        GameController<TYPE, COORD, DIM, MOVE> moveRules = this.context.moveRules;
        Session clock = moveRules.clock;
        Scheduler listener = this.context.adsProvider;
        // The clock is started only once, with a task scheduled one unit later; later calls just
        // unpause it.
        if (!clock.started) {
            clock.started = true;
            listener.schedule(new androidx.activity.g_2(clock, 15), 1.0F);
        }
        moveRules.clock.paused = false;

        GameLoader<TYPE, COORD, DIM, MOVE> moveCoordinator = this.context.moveHistory;
        TwoPlayerBoardGameSettings gameSettings = this.context.gameSettings;
        // A new game is set up from the stored settings before the autosave is read, so a board
        // exists even when no autosave loads.
        moveCoordinator.controller.configure(gameSettings, false);
        moveCoordinator.startNewGame(gameSettings, gameSettings.getMutableTimeProfile(), null, null);
        // This is the only place ready becomes true, and only when the host has a current game.
        if (this.context.host.current != null) {
            this.ready = true;
        }

        GameLoader<TYPE, COORD, DIM, MOVE> loader = this.context.moveHistory;
        StateHolder<TwoPlayerBoardGameState<COORD, DIM, MOVE>> holder = loader.stateHolder;
        Object loaded;
        // A missing or unreadable autosave is logged at debug level and treated as none.
        try {
            loaded = holder.serializer.parse(holder.storage.load("autosave"));
        } catch (RuntimeException e) {
            holder.logger.debug("Error when loading object: %s", e);
            loaded = null;
        }
        TwoPlayerBoardGameState state = (TwoPlayerBoardGameState) loaded;
        // Network games are never restored from the autosave; when no local state loads,
        // showSettingsMenu starts a new game instead.
        boolean canLoad = state != null && state.getGameSettings().getType() != GameSettingsType.NETWORK ? loader.tryLoadState(state, null) : false;
        if (canLoad) {
            this.refresh();
        } else {
            this.showSettingsMenu();
        }

        ToggleState sessionState = this.context.sessionState;
        // The help screen is shown once, only when sessionState is both on and locked; the
        // tutorial_shown flag is written and flushed before showing it, so it will not repeat.
        if (sessionState.on && sessionState.locked &&
                !this.context.vibrationPrefs.preferences.getBoolean("tutorial_shown", false)) {
            this.context.vibrationPrefs.preferences.putBoolean("tutorial_shown", true).flush();
            this.showHelp();
        }
    }

    @Override
    public void updateHighScores(ScoreList scores) {
        LeaderboardPanel analysisView = this.analysisView;
        // Without a leaderboard panel the scores are ignored.
        if (analysisView != null) {
            analysisView.selectedItem = scores;
            analysisView.titleLabel.setText(scores.title);
            int numScores = 0;
            // The table is cleared before rows are added, so each update replaces the previous
            // list.
            analysisView.table.clearChildren();
            for (ScoreEntry score : scores.entries) {
                // At most 100 rows are shown; reaching the 101st entry returns at once.
                if (++numScores > 100) {
                    return;
                }
                Label rankLabel = analysisView.uiFactory.createBodyLabel("#" + score.rank);
                analysisView.table.add(rankLabel).minWidth(100.0F);
                // Player names pass through Equality.truncate with a limit of 10; rank, name and
                // score columns get minimum widths of 100, 400 and 200.
                Label nameLabel = analysisView.uiFactory.createBodyLabel(Equality.truncate(score.playerName, 10));
                analysisView.table.add(nameLabel).minWidth(400.0F);
                Label scoreLabel = analysisView.uiFactory.createBodyLabel(score.scoreText);
                analysisView.table.add(scoreLabel).minWidth(200.0F);
                analysisView.table.row();
            }
        }
    }

    public final boolean loadGameData(byte[] gameData, OnlineMatch match) {
        GameLoader<TYPE, COORD, DIM, MOVE> moveCoordinator = this.context.moveHistory;
        ClassBinding logger1 = moveCoordinator.logger;
        StringBuilder append = new StringBuilder().append("Attempt to load game data with size: ");
        logger1.debug(append.append(gameData.length).toString());
        // A null result from the board factory means the bytes could not be parsed, and the load
        // fails without touching the current game.
        TwoPlayerBoardGameState<COORD, DIM, MOVE> game = moveCoordinator.boardFactory.loadState(gameData);
        boolean parsedGame;
        if (game == null) {
            moveCoordinator.logger.log("Failed to parse loaded game.");
            parsedGame = false;
        } else {
            parsedGame = moveCoordinator.tryLoadState(game, match);
        }
        // On success the view is refreshed and the game view brought to the top before code 1 is
        // posted; failure dispatches an AppStatusEvent with code 1.
        if (parsedGame) {
            this.refresh();
            this.showGame();
            MessageFormat.post(1, this.context.soundEffects);
            return true;
        } else {
            this.logger2.debug("Game failed to load.");
            this.context.soundEffects.dispatch(new AppStatusEvent(1));
            return false;
        }
    }

    @Override
    public void showPieceChooser(PieceChoices options) {
        DialogWindow optionsDialog = this.aboutView;
        // The piece choices are handled as a MoveAnimationTask, whose moves list holds the piece
        // types offered.
        MoveAnimationTask moveAnimationTask = (MoveAnimationTask) options;
        optionsDialog.clear();
        // The dialog is 168 units wide per choice and 168 high; four choices give 672×168.
        optionsDialog.setWidth(moveAnimationTask.moves.size() * 168.0F);
        optionsDialog.setHeight(168.0F);
        optionsDialog.layoutInParent();
        ArrayList actors = new ArrayList<>();
        for (Iterator iterator = moveAnimationTask.moves.iterator(); iterator.hasNext();) {
            PieceType piece = (PieceType) iterator.next();
            // Each choice's icon texture is named by the board view's label for that piece; its
            // 140×140 button calls back with the piece and this dialog.
            String tileInfo = moveAnimationTask.boardView.label(piece);
            Texture texture = AssetLoader.load(moveAnimationTask.log, moveAnimationTask.assets, tileInfo, Texture.class);
            Actor boardImage = moveAnimationTask.animator.createIconButton(texture, new q7.b_2(moveAnimationTask, piece, optionsDialog, 5));
            actors.add(boardImage);
            boardImage.setSize(140.0F, 140.0F);
        }
        ((FadeImageButton) actors.get(0)).neighbors.initialized = true;
        float dialogWidth = optionsDialog.getWidth();
        Objects.requireNonNull(moveAnimationTask.animator);
        // The buttons are wrapped into a row layout sized to the dialog width with a 150 argument.
        Actor table = RowLayout.wrap(dialogWidth, 150, actors);
        optionsDialog.addActor(table);
        float tableWidth = table.getWidth();
        float tableHeight = table.getHeight();
        Theme theme3 = Theme.forChild();
        float dialogWidth2 = optionsDialog.getWidth();
        float dialogHeight = optionsDialog.getHeight();
        Theme theme4 = Theme.forParent();
        // Two interpolators place the table inside the dialog, horizontally and vertically, from
        // the child and parent theme curves; the resulting values go to n_2.z.
        Interpolator horizontalInterpolator = new Interpolator(tableWidth, (Curve) theme3.horizontal, dialogWidth2, (Curve) theme4.horizontal);
        Interpolator verticalInterpolator = new Interpolator(tableHeight, (Curve) theme3.vertical, dialogHeight, (Curve) theme4.vertical);
        n_2.z(table, horizontalInterpolator.value(), verticalInterpolator.value());
        this.push(optionsDialog);
    }

    @Override
    public boolean touchDown(float screenX, float screenY, int pointer, int button) {
        // The zoom is captured before the drag check so every new gesture scales from the current
        // zoom.
        this.startZoom = this.boardView.zoom;
        if (this.dragging) {
            return false;
        }
        this.dragging = false;
        // The start point is stored for fling, which reports only velocities.
        this.touchX = screenX;
        this.touchY = screenY;
        // Returns false so the same touch still reaches the other input handlers.
        return false;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        if (this.peekScreen() != this.gameView) {
            return false;
        }
        if (this.dragging) {
            return false;
        }
        // The swipe is evaluated at where the gesture began, with the fling velocities handed to
        // SwipeDirectionAction.
        return this.handleBoardTouch(this.touchX, this.touchY, new SwipeDirectionAction(this, velocityX, velocityY), null, false);
    }

    @Override
    public void showProfile() {
        ProfilePage profilePage = this.statsPanel;
        profilePage.playerNameLabel.setText(profilePage.gameService.getPlayerName());
        long points = profilePage.gameService.getScore(Leaderboard.POINTS);
        // The rank is derived from POINTS, and the points needed for that rank become the bar's
        // maximum.
        Rank rank = profilePage.progress.rankFor(points);
        profilePage.rankLabel.setText(rank.name);
        int maxExp2 = profilePage.progress.pointsFor(rank);
        profilePage.expLabel.setText(String.valueOf(points) + " / " + maxExp2);
        // The 0.0001 term prevents division by zero when the rank needs 0 points; 250 of 500
        // points gives a value just under 50.
        profilePage.expBar.setValue(points * 100.0F / (maxExp2 + 1.0E-4F));
        // The balance shows the player's count followed by a fixed suffix character.
        profilePage.balanceLabel.setText(profilePage.playerSettings.getCount() + " \u8353");
        profilePage.updateAvatars();
        this.push(this.statsPanel);
    }

    @Override
    public void showSettingsMenu() {
        if (!this.ready) {
            return;
        }
        // This restarts with the current settings and no menu; it is skipped before ready and for
        // network games.
        if (this.context.playerRegistry.getSettings().getType() == GameSettingsType.NETWORK) {
            return;
        }
        this.startGame(this.context.playerRegistry.getSettings());
    }

    @Override
    public void showInvitations() {
        // The invitations view opens only while the online menu is on top; showMatches opens it
        // without that check or tracking.
        if (this.peekScreen() == this.inviteView) {
            this.navigator.trackScreen("GameServices Match Invitations");
            this.context.analytics.showInvitations();
        }
    }

    @Override
    public void showMatches() {
        this.context.analytics.showInvitations();
    }

    @Override
    public boolean longPress(float x, float y) {
        if (this.dragging) {
            return false;
        } else {
            // Long presses are routed to the board only when no pan or pinch is in progress.
            return this.handleBoardTouch(x, y, new h4.o(this, 10), null, false);
        }
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        // BoardResetTask(this, 0) runs 0.15 after the pan ends; the selection is cleared right
        // away once ready.
        this.context.adsProvider.schedule(new BoardResetTask(this, 0), 0.15F);
        if (this.ready) {
            this.context.boardState.clearSelection();
        }
        return false;
    }

    @Override
    public void pinchStop() {
        // BoardResetTask(this, 1) is scheduled the same way when a pinch ends.
        this.context.adsProvider.schedule(new BoardResetTask(this, 1), 0.15F);
        if (this.isZoomable()) {
            Objects.requireNonNull(this.boardView);
            ZoomGroup group = this.boardView;
            // The current zoom is re-applied with false, the same flag the code uses when
            // resetting zoom to 1.
            group.setZoom(group.zoom, false);
        }
    }

    public final void startGameWith(TwoPlayerBoardGameSettings settings, String matchId, OnlineMatch match, boolean isRestart) {
        // Popping first ensures the new game is shown on the game view whatever was on top.
        this.popTo(this.gameView);
        GameContext<TYPE, COORD, DIM, MOVE> gameContext = this.context;
        gameContext.moveSource.rules.clock.paused = false;
        GameLoader<TYPE, COORD, DIM, MOVE> loader = gameContext.moveHistory;
        // The controller is configured before the game starts so the restart flag applies to the
        // new game.
        loader.controller.configure(settings, isRestart);
        loader.startNewGame(settings, settings.getMutableTimeProfile(), match, matchId);
        this.refresh();
        this.context.soundEffects.dispatch(new NewGameEvent());
    }

    public final void updateMuteLabel() {
        MenuScreen menu = this.menuView;
        // applyMute's return value is taken as the muted state, and one of two icons is chosen
        // from it.
        boolean muted = this.context.vibrationPrefs.applyMute();
        menu.menuTable.setText(muted ? MessageFormat.icon(24) : MessageFormat.icon(16));
    }

    public final void updateHintLevel() {
        // Stage 1 is used before the clock starts, 2 while playing, and 3 once the game is over.
        this.gameView.setStage(this.context.moveResolver.playerFlow.clock.started ? (this.context.moveValidator.isGameOver() ? 3 : 2) : 1);
        if (this.isZoomable()) {
            this.boardView.setZoom(1.0F, false);
        }
    }

    @Override
    public void refresh() {
        // Before ready there is no game state to draw, so refresh returns.
        if (!this.ready) {
            return;
        }
        this.updateHintLevel();
        this.logger2.debug("Refresh view");
        this.context.boardState.clearSelection();
        DIM type = this.context.coordinateMapper.getDimension();
        this.boardView.setDimensionType(type);
        this.editorBoardView.setDimensionType(type);
        BoardEditorScreen editor = this.previewView;
        // The editor's dimension is replaced only when it differs from the new one.
        if (editor != null && !editor.dimension.equals(type)) {
            editor.dimension = (Dimension) type;
            Objects.requireNonNull(editor.state);
        }

        this.gameView.setDimension((Dimension) type);
        BoardView<TYPE, COORD, DIM> view = this.boardView;
        // The current board state from the renderer is loaded into the play board, cast to Board.
        BoardState<TYPE, COORD, DIM> snapshot = this.context.boardRenderer.current();
        ((Board) view).loadState(snapshot);
        if (this.isZoomable()) {
            this.boardView.setZoom(1.0F, false);
        }

        // Focus and the focusable list are cleared so screens re-add their actors through
        // addFocusable; the last selected cell is sent with the refresh event.
        this.setFocus(null);
        this.actors.clear();
        this.context.soundEffects.dispatch(new RefreshViewEvent(this.selectedCoord));
    }

}
