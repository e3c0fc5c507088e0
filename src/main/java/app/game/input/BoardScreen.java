package app.game.input;

import align.Theme;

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

import achievements.AchievementBook;
import ads.AdController;
import align.Curve;
import align.Interpolator;
import android.support.v4.media.EventPosts;
import androidx.activity.FragmentEffectUtils;
import androidx.activity.MessageFormat;
import androidx.lifecycle.ActorBounds;
import app.adconfig.AdConfig;
import app.adconfig.PriceType;
import app.board.BoardAdapter;
import app.board.BoardEditorScreen;
import app.board.BoardEditorScreenFactory;
import app.board.PiecePalette;
import app.board2.GameBundle;
import app.board2.GameController;
import app.board2.GameLoader;
import app.board2.GameOutcomeBuilder;
import app.board2.GameSession2;
import app.board2.SnapshotProvider;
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
import app.rating.UiFactory;
import app.screens.AvatarSet;
import app.screens.BoardChooser;
import app.screens.BoardChooserFactory;
import app.screens.BoardThemes;
import app.screens.BooleanFlag;
import app.screens.DialogWindow;
import app.screens.DisplayOptions;
import app.screens.LeaderboardPanel;
import app.screens.LeaderboardPanelFactory;
import app.screens.LevelRegistry;
import app.screens.MainScreen;
import app.screens.MainScreenFactory;
import app.screens.MatchRecords;
import app.screens.MenuScreen;
import app.screens.MenuScreenFactory;
import app.screens.MoreAppsScreen;
import app.screens.MoreAppsScreenFactory;
import app.screens.NewGamePage;
import app.screens.NewGamePageFactory;
import app.screens.OnlineMenu;
import app.screens.OnlineMenuFactory;
import app.screens.PieceCatalog;
import app.screens.PieceSetChooserScreen;
import app.screens.PieceSetChooserScreenFactory;
import app.screens.PlayerAvatarChooser;
import app.screens.PlayerAvatarChooserFactory;
import app.screens.ProfilePage;
import app.screens.ProfilePageFactory;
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
import app.screens.SoundCatalog;
import app.screens.SoundSetChooser;
import app.screens.SoundSetChooserFactory;
import app.screens.SplashConfig;
import app.screens.SplashScreen;
import app.screens.SplashScreenFactory;
import app.screens.ThemeChooserMenu;
import app.screens.ThemeChooserMenuFactory;
import app.screens.TwoPlayerSettingsPanel;
import app.screens.TwoPlayerSettingsPanelFactory;
import app.ui.DialogStyle;
import app.ui.FadeImageButton;
import app.ui.FadeTextButton;
import app.ui.Focusable;
import app.ui.SelectorImage;
import app.ui.ZoomGroup;
import assets.AssetLoader;
import audio.SoundSettings;
import board.Board;
import board.BoardSizing;
import board.BoardView;
import board.geometry.DimensionFraction;
import boardstate.BoardSnapshot;
import callbacks.AppCallbacks;
import game.Context2;
import common.Equality;
import control.BoardController;
import control.KeyObserver;
import device.Platform;
import feedback.RatingPrompt;
import text.FontSet;
import geom.Bounds;
import layout.CellLayout;
import geom.Margins;
import layout.Point;
import handlers.TouchHandler;
import localization.Translator;
import scores.Leaderboard;
import logging.ClassBinding;
import logging.LogFactory;
import match.Match;
import match.Scheduler;
import moves.MoveParser;
import online.MatchListener;
import online.OnlineMatch;
import options.PieceChoices;
import persist.StateStore;
import pieces.PieceType;
import pieceview.MoveAnimationTask;
import pieceview.PlayerKind;
import ranks.Rank;
import ranks.RankTable;
import ref.Ref;
import results.CurrentMatchResult;
import results.NewMatchResult;
import results.ReloadMatchResult;
import settings.GameConfig;
import settings.HintSettings;
import settings.PlayerProfile;
import settings.ProfileStore;
import settings.ThemeSettings;
import storage.Sounds;
import style.Events;
import themes.ThemeLayout;
import images.ImageUtils;
import layout.RowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Màn hình bàn cờ chính, xử lý nhập liệu, hiển thị bàn cờ và các menu.
 */
public final class BoardScreen<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        extends ScreenStack implements Context2, MatchListener, GestureDetector.GestureListener, ControllerListener {

    // -------------------------------------------------------------------------
    // Trường dữ liệu
    // -------------------------------------------------------------------------

    public final GameContext<TYPE, COORD, DIM, MOVE> context;
    public final ClassBinding logger2;
    public final Image background;
    public final BoardView<TYPE, COORD, DIM> boardView;
    public final MainScreen gameView;
    public final MenuScreen menuView;
    public final Screen inviteView;
    public final Screen statsView;
    public final SettingsScreen onePlayerView;
    public final SettingsScreen twoPlayerView;
    public final Screen achievementView;
    public final SaveLoadScreen saveLoadView;
    public final ProfilePage statsPanel;
    public final BoardView<TYPE, COORD, DIM> editorBoardView; // Bàn cờ dùng cho màn hình chỉnh sửa
    public final BoardEditorScreen previewView;
    public final DialogWindow aboutView;
    public final SplashScreen leaderboardView;
    public final LeaderboardPanel analysisView;
    public final MoreAppsScreen helpView;
    public final ThemeChooserMenu optionsView;
    public final BoardChooser tutorialView;
    public final PieceSetChooserScreen replayView;
    public final SoundSetChooser historyView;
    public final PlayerAvatarChooser onlineView;

    // Các thuộc tính hỗ trợ điều khiển nhập
    public float touchX;
    public float touchY;
    public long lastKeyTime;
    public long lastPanTime;
    public long longPressDelay = 300L; // Thời gian nhấn lâu (ms)
    public float startZoom = 1.0f;
    public boolean dragging = false;
    public boolean keyHandled = false;
    public boolean keyHeld = false;
    public boolean controllerConnected = false;
    public COORD selectedCoord = null;
    public long lastUndoTime = 0L;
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
        super(gameContext.clipboardWriter, gameContext.ruleSet, viewport, margins);
        this.context = gameContext;
        this.logger2 = gameContext.clipboardWriter.forClass(BoardScreen.class);

        // Khởi tạo nhóm màn hình chính
        Bounds bounds = ActorBounds.of(this.screenGroup);
        gameContext.gestureProvider.set(bounds);
        BoardSizing boardSizing = gameContext.boardSettings.create(bounds);
        gameContext.themeProvider.set(boardSizing);

        // Tải và thêm hình nền
        Texture texture = AssetLoader.load(this.logger2, gameContext.assets, "background.jpg", Texture.class);
        this.background = new Image(texture) {
            @Override
            public String toString() {
                return "Background";
            }
        };
        this.background.setFillParent(true);
        this.background.setScaling(Scaling.fill);
        stage.addActor(this.background);
        // The background is sent to the back so it draws behind every screen on the stage.
        this.background.toBack();

        // Khởi tạo view bàn cờ
        this.boardView = gameContext.boardFactory.create(type);
        gameContext.boardViewRef.set(this.boardView);

        // Khởi tạo các màn hình phụ
        MainScreenFactory mainScreenFactory = gameContext.pieceTracker;
        LogFactory mainLogFactory = mainScreenFactory.logFactory.get();
        MainScreenFactory.checkNotNull(mainLogFactory, 1);
        Platform mainPlatform = mainScreenFactory.platform.get();
        MainScreenFactory.checkNotNull(mainPlatform, 2);
        PriceType mainEdition = mainScreenFactory.edition.get();
        MainScreenFactory.checkNotNull(mainEdition, 3);
        UiFactory mainUiFactory = mainScreenFactory.uiFactory.get();
        MainScreenFactory.checkNotNull(mainUiFactory, 4);
        Dimension mainDimension = mainScreenFactory.dimension.get();
        MainScreenFactory.checkNotNull(mainDimension, 5);
        GameConfig mainConfig = mainScreenFactory.config.get();
        MainScreenFactory.checkNotNull(mainConfig, 6);
        Platform mainPlatform2 = mainScreenFactory.platform.get();
        MainScreenFactory.checkNotNull(mainPlatform2, 7);
        EventDispatcher<GameEvent> mainRepository = mainScreenFactory.repository.get();
        MainScreenFactory.checkNotNull(mainRepository, 8);
        Board.Config mainPieceSet = mainScreenFactory.pieceSet.get();
        MainScreenFactory.checkNotNull(mainPieceSet, 9);
        SizeLimits mainSizeLimits = mainScreenFactory.sizeLimits.get();
        MainScreenFactory.checkNotNull(mainSizeLimits, 10);
        MainScreen.LayoutStrategy mainLayout = mainScreenFactory.layout.get();
        MainScreenFactory.checkNotNull(mainLayout, 11);
        BooleanFlag mainFlag = mainScreenFactory.flag.get();
        MainScreenFactory.checkNotNull(mainFlag, 12);
        DisplayOptions mainOptions = mainScreenFactory.options.get();
        MainScreenFactory.checkNotNull(mainOptions, 13);
        ThemeSettings mainTheme = mainScreenFactory.theme.get();
        MainScreenFactory.checkNotNull(mainTheme, 14);
        MainScreenFactory.checkNotNull(mainScreenFactory.metrics.get(), 15);
        // The numeric second argument tags which dependency was null. Indices 16 and 17 are not
        // used here.
        MainScreenFactory.checkNotNull(this.boardView, 18);
        MainScreenFactory.checkNotNull(boardSizing, 19);
        this.gameView = new MainScreen(mainLogFactory, mainPlatform, mainEdition, mainUiFactory, mainDimension,
                mainConfig, mainPlatform2, mainRepository, mainPieceSet, mainSizeLimits, mainLayout, mainFlag,
                mainOptions, mainTheme, this, bounds, this.boardView, boardSizing);
        this.register(this.gameView);

        MenuScreenFactory menuScreenFactory = gameContext.pieceRegistry;
        FontSet menuFonts = menuScreenFactory.fonts.get();
        MenuScreenFactory.checkNotNull(menuFonts, 1);
        UiFactory menuUiFactory = menuScreenFactory.uiFactory.get();
        MenuScreenFactory.checkNotNull(menuUiFactory, 2);
        Platform menuPlatform = menuScreenFactory.platform.get();
        MenuScreenFactory.checkNotNull(menuPlatform, 3);
        AppCallbacks menuCallbacks = menuScreenFactory.callbacks.get();
        MenuScreenFactory.checkNotNull(menuCallbacks, 4);
        PlayerMode menuPlayerMode = menuScreenFactory.playerMode.get();
        MenuScreenFactory.checkNotNull(menuPlayerMode, 5);
        PriceType menuPriceType = menuScreenFactory.priceType.get();
        MenuScreenFactory.checkNotNull(menuPriceType, 6);
        LogFactory menuLogFactory = menuScreenFactory.logFactory.get();
        MenuScreenFactory.checkNotNull(menuLogFactory, 7);
        MenuScreen.Buttons menuButtons = menuScreenFactory.buttons.get();
        MenuScreenFactory.checkNotNull(menuButtons, 8);
        SessionState menuSessionState = menuScreenFactory.sessionState.get();
        MenuScreenFactory.checkNotNull(menuSessionState, 9);
        MenuScreen.Actions menuActions = menuScreenFactory.actions.get();
        MenuScreenFactory.checkNotNull(menuActions, 10);
        MenuScreen.Labels menuLabels = menuScreenFactory.labels.get();
        MenuScreenFactory.checkNotNull(menuLabels, 11);
        MenuScreen.Style menuStyle = menuScreenFactory.style.get();
        MenuScreenFactory.checkNotNull(menuStyle, 12);
        ShareHandler menuShareHandler = menuScreenFactory.shareHandler.get();
        MenuScreenFactory.checkNotNull(menuShareHandler, 13);
        AvatarSet menuAvatars = menuScreenFactory.avatars.get();
        MenuScreenFactory.checkNotNull(menuAvatars, 14);
        RatingPrompt menuRatingPrompt = menuScreenFactory.ratingPrompt.get();
        MenuScreenFactory.checkNotNull(menuRatingPrompt, 15);
        DisplayOptions menuDisplayOptions = menuScreenFactory.displayOptions.get();
        MenuScreenFactory.checkNotNull(menuDisplayOptions, 16);
        AchievementBook menuAchievements = menuScreenFactory.achievementBook.get();
        MenuScreenFactory.checkNotNull(menuAchievements, 17);
        AdController menuAds = menuScreenFactory.adController.get();
        MenuScreenFactory.checkNotNull(menuAds, 18);
        EventDispatcher<GameEvent> menuEvents = menuScreenFactory.eventDispatcher.get();
        MenuScreenFactory.checkNotNull(menuEvents, 19);
        PlayerProfile menuProfile = menuScreenFactory.profile.get();
        MenuScreenFactory.checkNotNull(menuProfile, 20);
        PurchaseManager menuPurchaseManager = menuScreenFactory.purchaseManager.get();
        MenuScreenFactory.checkNotNull(menuPurchaseManager, 21);
        MenuScreenFactory.checkNotNull(menuScreenFactory.purchaseObserver.get(), 22);
        Locale menuLocale = menuScreenFactory.locale.get();
        MenuScreenFactory.checkNotNull(menuLocale, 23);
        this.menuView = new MenuScreen(menuFonts, menuUiFactory, menuPlatform, menuCallbacks, menuPlayerMode,
                menuPriceType, menuLogFactory, menuButtons, menuSessionState, menuActions, menuLabels, menuStyle,
                menuShareHandler, menuAvatars, menuRatingPrompt, menuDisplayOptions, menuAchievements, menuAds,
                menuEvents, menuProfile, menuPurchaseManager, menuLocale, this, bounds);
        this.updateMuteLabel();
        this.register(this.menuView);

        OnlineMenuFactory onlineMenuFactory = gameContext.dimensionProvider;
        FontSet onlineFonts = onlineMenuFactory.resourceProvider.get();
        OnlineMenuFactory.checkNotNull(onlineFonts, 1);
        UiFactory onlineUiFactory = onlineMenuFactory.uiProvider.get();
        OnlineMenuFactory.checkNotNull(onlineUiFactory, 2);
        this.inviteView = new OnlineMenu(onlineFonts, onlineUiFactory, this, bounds);
        this.register(this.inviteView);

        NewGamePageFactory newGamePageFactory = gameContext.aiProvider;
        FontSet newGameFonts = newGamePageFactory.localizerProvider.get();
        NewGamePageFactory.checkNotNull(newGameFonts, 1);
        UiFactory newGameUiFactory = newGamePageFactory.uiFactoryProvider.get();
        NewGamePageFactory.checkNotNull(newGameUiFactory, 2);
        BoardEditorScreen.Tools newGameTools = newGamePageFactory.menuBuilderProvider.get();
        NewGamePageFactory.checkNotNull(newGameTools, 3);
        this.statsView = new NewGamePage(newGameFonts, newGameUiFactory, newGameTools, this, bounds);
        this.register(this.statsView);

        this.onePlayerView = gameContext.turnTracker.create(this, bounds);
        this.register(this.onePlayerView);

        TwoPlayerSettingsPanelFactory twoPlayerFactory = gameContext.clockProvider;
        FontSet twoPlayerFonts = twoPlayerFactory.resourceProvider.get();
        TwoPlayerSettingsPanelFactory.checkNotNull(twoPlayerFonts, 1);
        UiFactory twoPlayerUiFactory = twoPlayerFactory.uiProvider.get();
        TwoPlayerSettingsPanelFactory.checkNotNull(twoPlayerUiFactory, 2);
        Translator twoPlayerTranslator = twoPlayerFactory.skinProvider.get();
        TwoPlayerSettingsPanelFactory.checkNotNull(twoPlayerTranslator, 3);
        AdConfig twoPlayerAdConfig = twoPlayerFactory.soundProvider.get();
        TwoPlayerSettingsPanelFactory.checkNotNull(twoPlayerAdConfig, 4);
        PlayerMode twoPlayerMode = twoPlayerFactory.settingsProvider.get();
        TwoPlayerSettingsPanelFactory.checkNotNull(twoPlayerMode, 5);
        this.twoPlayerView = new TwoPlayerSettingsPanel(twoPlayerFonts, twoPlayerUiFactory, twoPlayerTranslator,
                twoPlayerAdConfig, twoPlayerMode, this, bounds);
        this.register(this.twoPlayerView);

        SaveLoadScreenFactory saveLoadFactory = gameContext.services;
        Sounds saveStore = saveLoadFactory.saveStore.get();
        SaveLoadScreenFactory.checkNotNull(saveStore, 1);
        UiFactory saveLoadUiFactory = saveLoadFactory.uiFactory.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadUiFactory, 2);
        FontSet saveLoadFonts = saveLoadFactory.gameState.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadFonts, 3);
        LogFactory saveLoadLogFactory = saveLoadFactory.analytics.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadLogFactory, 4);
        Ref<Clipboard> saveLoadClipboard = saveLoadFactory.clipboard.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadClipboard, 5);
        Platform saveLoadPlatform = saveLoadFactory.logger.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadPlatform, 6);
        DialogStyle saveLoadDialogStyle = saveLoadFactory.settingsDialog.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadDialogStyle, 7);
        BoardAdapter saveLoadAdapter = saveLoadFactory.adapter.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadAdapter, 8);
        this.saveLoadView = new SaveLoadScreen(saveStore, saveLoadUiFactory, saveLoadFonts, saveLoadLogFactory,
                saveLoadClipboard, saveLoadPlatform, saveLoadDialogStyle, saveLoadAdapter, this, bounds);
        this.register(this.saveLoadView);

        ProfilePageFactory profileFactory = gameContext.boardLayout;
        LogFactory profileLogFactory = profileFactory.gameFactory.get();
        ProfilePageFactory.checkNotNull(profileLogFactory, 1);
        UiFactory profileUiFactory = profileFactory.fontFactory.get();
        ProfilePageFactory.checkNotNull(profileUiFactory, 2);
        GameService profileGameService = profileFactory.stageFactory.get();
        ProfilePageFactory.checkNotNull(profileGameService, 3);
        EventDispatcher<GameEvent> profileEvents = profileFactory.dataFactory.get();
        ProfilePageFactory.checkNotNull(profileEvents, 4);
        RankTable profileRanks = profileFactory.eventFactory.get();
        ProfilePageFactory.checkNotNull(profileRanks, 5);
        AvatarSet profileAvatars = profileFactory.bridgeFactory.get();
        ProfilePageFactory.checkNotNull(profileAvatars, 6);
        Platform profilePlatform = profileFactory.audioFactory.get();
        ProfilePageFactory.checkNotNull(profilePlatform, 7);
        PlayerMode profileMode = profileFactory.rulesFactory.get();
        ProfilePageFactory.checkNotNull(profileMode, 8);
        MatchRecords profileRecords = profileFactory.boardFactory.get();
        ProfilePageFactory.checkNotNull(profileRecords, 9);
        MenuScreen.Style profileStyle = profileFactory.menuFactory.get();
        ProfilePageFactory.checkNotNull(profileStyle, 10);
        AssetManager profileAssets = profileFactory.assetFactory.get();
        ProfilePageFactory.checkNotNull(profileAssets, 11);
        this.statsPanel = new ProfilePage(profileLogFactory, profileUiFactory, profileGameService, profileEvents,
                profileRanks, profileAvatars, profilePlatform, profileMode, profileRecords, profileStyle,
                profileAssets, this, bounds);
        this.register(this.statsPanel);
        this.editorBoardView = gameContext.boardFactory.create(type);

        // Khởi tạo màn hình chỉnh sửa nếu cho phép
        if (gameContext.settingsStore.enabled) {
            BoardEditorScreenFactory editorFactory = gameContext.preferences;
            LogFactory editorLogFactory = editorFactory.logFactory.get();
            BoardEditorScreenFactory.checkNotNull(editorLogFactory, 1);
            UiFactory editorUiFactory = editorFactory.uiFactory.get();
            BoardEditorScreenFactory.checkNotNull(editorUiFactory, 2);
            EventDispatcher<GameEvent> editorEvents = editorFactory.eventDispatcher.get();
            BoardEditorScreenFactory.checkNotNull(editorEvents, 3);
            Dimension editorDimension = editorFactory.dimension.get();
            BoardEditorScreenFactory.checkNotNull(editorDimension, 4);
            Board.Config editorBoardConfig = editorFactory.boardConfig.get();
            BoardEditorScreenFactory.checkNotNull(editorBoardConfig, 5);
            BoardEditorScreen.Tools editorTools = editorFactory.tools.get();
            BoardEditorScreenFactory.checkNotNull(editorTools, 6);
            MainScreen.LayoutStrategy editorLayout = editorFactory.layoutStrategy.get();
            BoardEditorScreenFactory.checkNotNull(editorLayout, 7);
            SizeLimits editorSizeLimits = editorFactory.sizeLimits.get();
            BoardEditorScreenFactory.checkNotNull(editorSizeLimits, 8);
            PiecePalette editorPalette = editorFactory.palette.get();
            BoardEditorScreenFactory.checkNotNull(editorPalette, 9);
            PieceCatalog editorPieces = editorFactory.pieceCatalog.get();
            BoardEditorScreenFactory.checkNotNull(editorPieces, 10);
            LevelRegistry editorLevels = editorFactory.levels.get();
            BoardEditorScreenFactory.checkNotNull(editorLevels, 11);
            BoardEditorScreenFactory.checkNotNull(this.editorBoardView, 14);
            this.previewView = new BoardEditorScreen(editorLogFactory, editorUiFactory, editorEvents, editorDimension,
                    editorBoardConfig, editorTools, editorLayout, editorSizeLimits, editorPalette, editorPieces,
                    editorLevels, this, bounds, this.editorBoardView);
            this.register(this.previewView);
        } else {
            this.previewView = null;
        }

        Objects.requireNonNull(gameContext.textureSet);
        this.aboutView = new DialogWindow(this, bounds);
        this.register(this.aboutView);

        SplashConfig boardLoader = gameContext.boardLoader;
        if (boardLoader.enabled) {
            SplashScreenFactory splashFactory = gameContext.replayTracker;
            LogFactory splashLogFactory = splashFactory.logFactory.get();
            SplashScreenFactory.checkNotNull(splashLogFactory, 1);
            AssetManager splashAssets = splashFactory.assets.get();
            SplashScreenFactory.checkNotNull(splashAssets, 2);
            this.leaderboardView = new SplashScreen(splashLogFactory, splashAssets, bounds, boardLoader);
            this.register(this.leaderboardView);
        } else {
            this.leaderboardView = null;
        }

        if (gameContext.analytics.isAvailable()) {
            LeaderboardPanelFactory leaderboardFactory = gameContext.achievementTracker;
            UiFactory leaderboardUiFactory = leaderboardFactory.uiFactory.get();
            LeaderboardPanelFactory.checkNotNull(leaderboardUiFactory, 1);
            LeaderboardPanelFactory.checkNotNull(leaderboardFactory.translator.get(), 2);
            LeaderboardPanelFactory.checkNotNull(leaderboardFactory.platform.get(), 3);
            GameService leaderboardService = leaderboardFactory.gameService.get();
            LeaderboardPanelFactory.checkNotNull(leaderboardService, 4);
            this.analysisView = new LeaderboardPanel(leaderboardUiFactory, leaderboardService, this, bounds);
            this.register(this.analysisView);
        } else {
            this.analysisView = null;
        }

        MoreAppsScreenFactory helpFactory = gameContext.hintProvider;
        UiFactory helpUiFactory = helpFactory.uiFactory.get();
        MoreAppsScreenFactory.checkNotNull(helpUiFactory, 1);
        MoreAppsScreenFactory.checkNotNull(helpFactory.fonts.get(), 2);
        Platform helpPlatform = helpFactory.platform.get();
        MoreAppsScreenFactory.checkNotNull(helpPlatform, 3);
        HintSettings helpHints = helpFactory.hintSettings.get();
        MoreAppsScreenFactory.checkNotNull(helpHints, 4);
        GameConfig helpConfig = helpFactory.config.get();
        MoreAppsScreenFactory.checkNotNull(helpConfig, 5);
        this.helpView = new MoreAppsScreen(helpUiFactory, helpPlatform, helpHints, helpConfig, this, bounds);
        this.register(this.helpView);

        ThemeChooserMenuFactory optionsFactory = gameContext.undoManager;
        UiFactory optionsUiFactory = optionsFactory.uiFactory.get();
        ThemeChooserMenuFactory.checkNotNull(optionsUiFactory, 1);
        EventDispatcher<GameEvent> optionsEvents = optionsFactory.events.get();
        ThemeChooserMenuFactory.checkNotNull(optionsEvents, 2);
        BoardThemes optionsThemes = optionsFactory.themes.get();
        ThemeChooserMenuFactory.checkNotNull(optionsThemes, 3);
        AvatarSet optionsAvatars = optionsFactory.avatars.get();
        ThemeChooserMenuFactory.checkNotNull(optionsAvatars, 4);
        PlayerProfile optionsProfile = optionsFactory.profile.get();
        ThemeChooserMenuFactory.checkNotNull(optionsProfile, 5);
        ProfileStore optionsProfileStore = optionsFactory.profileStore.get();
        ThemeChooserMenuFactory.checkNotNull(optionsProfileStore, 6);
        PieceCatalog optionsPieces = optionsFactory.pieceCatalog.get();
        ThemeChooserMenuFactory.checkNotNull(optionsPieces, 7);
        LevelRegistry optionsLevels = optionsFactory.levels.get();
        ThemeChooserMenuFactory.checkNotNull(optionsLevels, 8);
        SoundCatalog optionsSounds = optionsFactory.soundCatalog.get();
        ThemeChooserMenuFactory.checkNotNull(optionsSounds, 9);
        this.optionsView = new ThemeChooserMenu(optionsUiFactory, optionsEvents, optionsThemes, optionsAvatars,
                optionsProfile, optionsProfileStore, optionsPieces, optionsLevels, optionsSounds, this, bounds);
        this.register(this.optionsView);

        BoardChooserFactory chooserFactory = gameContext.redoManager;
        UiFactory chooserUiFactory = chooserFactory.uiFactory.get();
        BoardChooserFactory.checkNotNull(chooserUiFactory, 1);
        EventDispatcher<GameEvent> chooserEvents = chooserFactory.events.get();
        BoardChooserFactory.checkNotNull(chooserEvents, 2);
        LevelRegistry chooserLevels = chooserFactory.levels.get();
        BoardChooserFactory.checkNotNull(chooserLevels, 3);
        AvatarSet chooserAvatars = chooserFactory.avatars.get();
        BoardChooserFactory.checkNotNull(chooserAvatars, 4);
        PlayerProfile chooserProfile = chooserFactory.profile.get();
        BoardChooserFactory.checkNotNull(chooserProfile, 5);
        ProfileStore chooserProfileStore = chooserFactory.profileStore.get();
        BoardChooserFactory.checkNotNull(chooserProfileStore, 6);
        this.tutorialView = new BoardChooser(chooserUiFactory, chooserEvents, chooserLevels, chooserAvatars,
                chooserProfile, chooserProfileStore, this, bounds);
        this.register(this.tutorialView);

        PieceSetChooserScreenFactory pieceSetFactory = gameContext.moveLog;
        UiFactory pieceSetUiFactory = pieceSetFactory.uiFactory.get();
        PieceSetChooserScreenFactory.checkNotNull(pieceSetUiFactory, 1);
        EventDispatcher<GameEvent> pieceSetEvents = pieceSetFactory.events.get();
        PieceSetChooserScreenFactory.checkNotNull(pieceSetEvents, 2);
        PieceCatalog pieceSetCatalog = pieceSetFactory.pieceCatalog.get();
        PieceSetChooserScreenFactory.checkNotNull(pieceSetCatalog, 3);
        AvatarSet pieceSetAvatars = pieceSetFactory.avatars.get();
        PieceSetChooserScreenFactory.checkNotNull(pieceSetAvatars, 4);
        PlayerProfile pieceSetProfile = pieceSetFactory.profile.get();
        PieceSetChooserScreenFactory.checkNotNull(pieceSetProfile, 5);
        ProfileStore pieceSetProfileStore = pieceSetFactory.profileStore.get();
        PieceSetChooserScreenFactory.checkNotNull(pieceSetProfileStore, 6);
        this.replayView = new PieceSetChooserScreen(pieceSetUiFactory, pieceSetEvents, pieceSetCatalog,
                pieceSetAvatars, pieceSetProfile, pieceSetProfileStore, this, bounds);
        this.register(this.replayView);

        SoundSetChooserFactory soundSetFactory = gameContext.stateMachine;
        UiFactory soundSetUiFactory = soundSetFactory.uiFactory.get();
        SoundSetChooserFactory.checkNotNull(soundSetUiFactory, 1);
        EventDispatcher<GameEvent> soundSetEvents = soundSetFactory.events.get();
        SoundSetChooserFactory.checkNotNull(soundSetEvents, 2);
        SoundCatalog soundSetCatalog = soundSetFactory.soundCatalog.get();
        SoundSetChooserFactory.checkNotNull(soundSetCatalog, 3);
        AvatarSet soundSetAvatars = soundSetFactory.avatars.get();
        SoundSetChooserFactory.checkNotNull(soundSetAvatars, 4);
        PlayerProfile soundSetProfile = soundSetFactory.profile.get();
        SoundSetChooserFactory.checkNotNull(soundSetProfile, 5);
        ProfileStore soundSetProfileStore = soundSetFactory.profileStore.get();
        SoundSetChooserFactory.checkNotNull(soundSetProfileStore, 6);
        this.historyView = new SoundSetChooser(soundSetUiFactory, soundSetEvents, soundSetCatalog, soundSetAvatars,
                soundSetProfile, soundSetProfileStore, this, bounds);
        this.register(this.historyView);

        if (gameContext.persistence == PlayerMode.TWO_PLAYER) {
            PlayerAvatarChooserFactory avatarFactory = gameContext.saveLoader;
            UiFactory avatarUiFactory = avatarFactory.uiFactory.get();
            PlayerAvatarChooserFactory.checkNotNull(avatarUiFactory, 1);
            EventDispatcher<GameEvent> avatarEvents = avatarFactory.events.get();
            PlayerAvatarChooserFactory.checkNotNull(avatarEvents, 2);
            MatchRecords avatarRecords = avatarFactory.matchRecords.get();
            PlayerAvatarChooserFactory.checkNotNull(avatarRecords, 3);
            AvatarSet avatarSet = avatarFactory.avatars.get();
            PlayerAvatarChooserFactory.checkNotNull(avatarSet, 4);
            PlayerProfile avatarProfile = avatarFactory.profile.get();
            PlayerAvatarChooserFactory.checkNotNull(avatarProfile, 5);
            ProfileStore avatarProfileStore = avatarFactory.profileStore.get();
            PlayerAvatarChooserFactory.checkNotNull(avatarProfileStore, 6);
            this.onlineView = new PlayerAvatarChooser(avatarUiFactory, avatarEvents, avatarRecords, avatarSet,
                    avatarProfile, avatarProfileStore, this, bounds);
            this.register(this.onlineView);
        } else {
            this.onlineView = null;
        }
        if (gameContext.sessionState.tutorialEnabled) {
            this.achievementView = gameContext.achievementFactory.create(this, bounds);
            this.register(this.achievementView);
        } else {
            this.achievementView = null;
        }

        gameContext.boardCache.create(this, bounds);
        this.logger2.log("No custom settings screen");
        // The screen starts busy. ready stays false until start() finds a host game.
        this.busy = true;

        // Đăng ký trình nghe sự kiện
        gameContext.soundEffects.subscribe(ListenerFactory.onMatch(BoardEventFilter.FILTER_8, new GameStartTask(this, 1)));
        gameContext.soundEffects.subscribe(ListenerFactory.onMatch(TypeFilter.NOT_SET, new ExitPromptTask(this, 1)));

        try {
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
        GameOutcomeBuilder<TYPE, COORD, DIM, MOVE> outcomeLogic = this.context.moveResolver;
        GameController<TYPE, COORD, DIM, MOVE> gameController = outcomeLogic.playerFlow;
        boolean surrendered;
        // Surrender applies to the side whose turn it is. Either outcome is reported with code 10.
        if (gameController.turnPolicy.canSurrender()) {
            Match match = gameController.match;
            match.game.surrenderForSide(match.currentSide.get());
            surrendered = true;
        } else {
            surrendered = false;
        }
        if (surrendered) {
            EventPosts.post(10, outcomeLogic.analytics);
        } else {
            outcomeLogic.analytics.dispatch(new AppStatusEvent(10));
        }
    }

    @Override
    public void onNetworkData(byte[] data) {
        this.loadGameData(data, null);
    }

    @Override
    public void showReplay(PlayerKind playerKind) {
        PlayerAvatarChooser chooser = this.onlineView;
        chooser.selectedPlayer = playerKind;
        chooser.showItems(chooser.items());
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
        this.startGameWith(this.context.playerRegistry.current(), null, null, true);
    }

    @Override
    public void addFocusable(Actor actor) {
        // Null actors and duplicates are ignored. The contains check uses identity because its
        // second argument is true.
        boolean shouldAdd = actor != null
                && (this.context.uiStage.isActive() || this.controllerConnected)
                && !this.focusables.contains(actor, true);
        if (shouldAdd) {
            this.focusables.add(actor);
        }
    }

    @Override
    public void showHelp() {
        this.push(this.achievementView);
        Events.post(12, this.context.soundEffects);
        ((Refreshable) this.achievementView).refresh();
    }

    @Override
    public boolean axisMoved(Controller controller, int axisCode, float value) {
        return false;
    }

    @Override
    public boolean zoom(float distance, float startTouches) {
        return false;
    }

    @Override
    public void signOut() {
        MessageFormat.post(7, this.context.soundEffects);
        this.context.analytics.signOut();
    }

    @Override
    public void signIn() {
        EventPosts.post(7, this.context.soundEffects);
        this.context.analytics.signIn();
    }

    @Override
    public void showLeaderboardById(String leaderboardId, boolean forceShow) {
        this.navigator.logScreen("GameServices Leaderboard");
        this.context.soundEffects.dispatch(new ShowLeaderboardByIdEvent(leaderboardId));
        this.context.analytics.showLeaderboard(leaderboardId, forceShow);
    }

    @Override
    public void showLeaderboard(Leaderboard leaderboard, boolean forceShow) {
        this.navigator.logScreen("GameServices Leaderboard");
        this.context.soundEffects.dispatch(new ShowLeaderboardEvent(leaderboard));
        this.context.analytics.showLeaderboard(leaderboard, forceShow);
    }

    @Override
    public void undo() {
        if (!this.ready) {
            return;
        }
        if (this.context.inputConfig.isBlocked()) {
            this.context.inputConfig.showBlockedMessage(this);
            return;
        }
        EventPosts.post(11, this.context.soundEffects);
        // Giới hạn số lần hoàn tác miễn phí trong 5 phút với người dùng chưa trả phí
        if (!this.context.soundProvider.isEnabled()
                && System.currentTimeMillis() - this.lastUndoTime < 300000L
                && !this.context.inputRouter.isEnabled()
                && this.context.pieceSetProvider != PriceType.PAID) {
            PurchaseFlow purchaseFlow = this.context.tileProvider;
            GameStartTask gameStartTask = new GameStartTask(this, 2);
            Objects.requireNonNull(purchaseFlow);
            PurchaseFlow.Action action = PurchaseFlow.Action.BUY_PREMIUM;
            ChainedTask chain = new ChainedTask(purchaseFlow, gameStartTask);
            PurchaseFlow.Action defaultAction;
            // The offered action is chosen in this order: Upgrade when its screen is enabled, then
            // Share when the ad loader is available, otherwise Watch ad.
            if (purchaseFlow.screenManager.isEnabled()) {
                defaultAction = action;
            } else if (purchaseFlow.adLoader.isAvailable()) {
                defaultAction = PurchaseFlow.Action.SHARE;
            } else {
                defaultAction = PurchaseFlow.Action.WATCH_AD;
            }
            // When premium is already active and Upgrade would be offered, the chained task runs
            // immediately instead of showing the dialog.
            if (defaultAction == action && purchaseFlow.premiumState.isEnabled()) {
                chain.run();
                return;
            }
            app.rating.Screen dialog = new app.rating.Screen("", purchaseFlow.config.translate("board_common", "Need another undo?"));
            String actionLabelKey = "";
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
            app.rating.Screen.Button maybeLaterButton = new app.rating.Screen.Button(maybeLaterKey, new androidx.activity.g_2(purchaseFlow, 2));
            dialog.buttons.add(maybeLaterButton);
            String defaultActionKey = purchaseFlow.config.translate("board_common", actionLabelKey);
            app.rating.Screen.Button defaultActionButton = new app.rating.Screen.Button(defaultActionKey, new AssetTask(purchaseFlow, defaultAction, chain, 0));
            dialog.buttons.add(defaultActionButton);
            purchaseFlow.assetBus.get().showDialog(dialog);
            return;
        }
        // The undo timestamp is set inside tryAutoMove, even when nothing is undone, so any
        // attempt restarts the 5-minute window.
        this.tryAutoMove();
    }

    @Override
    public void showOnePlayerSettings() {
        TwoPlayerBoardGameSettings settings = this.context.playerRegistry.current();
        boolean isOnePlayer = settings.getType() == GameSettingsType.ONE_PLAYER;
        if (isOnePlayer) {
            this.onePlayerView.applySettings(settings);
        }
        this.push(this.onePlayerView);
    }

    @Override
    public void showTwoPlayerSettings() {
        TwoPlayerBoardGameSettings settings = this.context.playerRegistry.current();
        if (settings.getType() == GameSettingsType.TWO_PLAYER) {
            this.twoPlayerView.applySettings(settings);
        }
        this.push(this.twoPlayerView);
    }

    @Override
    public void toggleMute() {
        if (this.context.inputConfig.isBlocked()) {
            this.context.inputConfig.showBlockedMessage(this);
        } else {
            SoundSettings soundSettings = this.context.muteSettings;
            try {
                Preferences preferences = soundSettings.preferences;
                // Mute is toggled in preferences and flushed. Errors are swallowed, and the label
                // is refreshed from the applied state either way.
                preferences.putBoolean("mute", !preferences.getBoolean("mute", false));
                soundSettings.preferences.flush();
                soundSettings.applyMute();
            } catch (RuntimeException e) {
            }
            this.updateMuteLabel();
        }
    }

    @Override
    public void showDialog(app.rating.Screen dialog) {
        this.context.statsTracker.show(this, dialog);
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (!this.ready) {
            return false;
        }
        if (this.dragging) {
            return false;
        }
        float fx = screenX;
        float fy = screenY;
        this.context.musicTracks.dispatch(new OffsetPoint(fx, fy));
        BoardController<COORD> boardState = this.context.boardState;
        boolean handled = this.handleBoardTouch(fx, fy, new h4.n_2(boardState, 13), null, true);
        return handled || super.touchDragged(screenX, screenY, pointer);
    }

    @Override
    public void button2Up() {
        this.navigator.logScreen("GameServices All Leaderboards");
        Events.post(11, this.context.soundEffects);
        this.context.analytics.showAllLeaderboards();
    }

    @Override
    public void showGame() {
        // Returning to the game unpauses the clock only when the game screen is not already on
        // top.
        if (this.peekScreen() != this.gameView) {
            this.context.moveSource.state.clock.paused = false;
            this.popTo(this.gameView);
        }
    }

    @Override
    public void playOnline() {
        if (this.peekScreen() == this.inviteView) {
            this.navigator.logScreen("GameServices Play Online");
            this.context.analytics.quickMatch();
        }
    }

    @Override
    public void disconnected(Controller controller) {
        // The connected flag stays true while any controller remains attached.
        this.controllerConnected = !Controllers.getControllers().isEmpty();
    }

    @Override
    public void connected(Controller controller) {
        this.context.animationProvider.execute("Controller", new h4.f_2(this, controller, 8));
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
        return !this.ready ? false : this.handleKey(keyCode, true);
    }

    @Override
    public void summary() {
        this.push(this.helpView);
    }

    @Override
    public boolean tap(float x, float y, int pointer, int button) {
        return this.dragging ? false : this.handleBoardTouch(x, y, new CoordinateFlagAction(this, pointer, button), null, false);
    }

    @Override
    public boolean pinch(Vector2 startPointer1, Vector2 endPointer1, Vector2 startPointer2, Vector2 endPointer2) {
        if (this.peekScreen() != this.gameView) {
            return false;
        }
        if (!this.isZoomable()) {
            return false;
        }
        COORD coord1 = this.coordAt((int) startPointer1.x, (int) startPointer1.y);
        if (coord1 == null) {
            return false;
        }
        COORD coord2 = this.coordAt((int) endPointer1.x, (int) endPointer1.y);
        if (coord2 == null) {
            return false;
        }
        // Setting dragging here makes tap, touchDown, touchUp, fling and longPress ignore input
        // until a reset task, scheduled from pinchStop or panStop, clears the flag.
        this.flushInput();
        this.dragging = true;
        float distanceStart = startPointer1.dst(endPointer1);
        float distanceEnd = startPointer2.dst(endPointer2);
        Objects.requireNonNull(this.boardView);
        // The new zoom is the ratio of the two measured distances, scaled by the zoom captured in
        // touchDown(float, float, int, int). For example, distances of 200 and 300 with a start
        // zoom of 1 give 1.5.
        this.boardView.setZoom(distanceEnd / distanceStart * this.startZoom, true);
        return false;
    }

    @Override
    public void showOptions() {
        this.optionsView.reload();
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
        this.flushInput();
        if (this.dragging) {
            return false;
        }
        GameListener clientGame = new GameListener(this);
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
        return this.handleBoardTouch(screenX, screenY, new CoordinateAction(this, button, 0), null, false)
                || super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public void showConfirm(String message, Runnable action) {
        this.context.statsTracker.confirm(this, message, action, "");
    }

    public final void saveOrLoad(boolean isLoad) {
        Screen currentView = this.peekScreen();
        // Save and load only open from the menu, from the game, or when the stack is empty.
        boolean isTargetView = currentView == this.menuView || currentView == this.gameView || currentView == null;
        if (!isTargetView) {
            return;
        }

        this.navigator.logScreen("GameServices Save/Load Game");
        SnapshotProvider<TYPE, COORD, DIM, MOVE> snapshotProvider = this.context.moveSink;
        String snapshotName = snapshotProvider.nameSource.name();
        byte[] snapshotBytes = snapshotProvider.dataSource.bytes();
        SnapshotData snapshotData = new SnapshotData(snapshotName, snapshotBytes, null);
        z8.t_2 snapshotCallback = new z8.t_2(this, 8);
        SnapshotSession session = new SnapshotSession(
                snapshotData,
                snapshotCallback,
                new GameListener(this),
                isLoad
        );
        boolean signedIn = this.context.analytics.isConnected();

        String renameDialog = "FEN";

        if (signedIn) {
            // When signed in, a save in any format other than 1 also copies the position to the
            // clipboard. Format 2 is labelled FEN and every other format SFEN.
            if (!isLoad && this.context.fileStore.format() != 1) {
                boolean isFenFormat = this.context.fileStore.format() == 2;
                this.context.statsTracker.toast(isFenFormat ? "FEN copied to clipboard!" : "SFEN copied to clipboard!");
                this.context.clipboardSource.get().setContents(this.context.fileStore.export());
            }
            this.context.analytics.syncSavedGame(session);
        } else {
            SaveLoadScreen saveLoadScreen = this.saveLoadView;
            saveLoadScreen.screenRoot = session;
            String titleKey = isLoad ? "Load Game" : "Save Game";
            String translatedTitle = saveLoadScreen.gameState.translate("board_common", titleKey);
            saveLoadScreen.titleLabel.setText(translatedTitle);

            int i2 = 0;
            while (i2 < saveLoadScreen.slotButtons.length) {
                FadeTextButton slotButton = saveLoadScreen.slotButtons[i2];
                boolean enabled;
                // In load mode a slot is enabled only if its preferences key exists. A read error
                // leaves that slot disabled.
                if (saveLoadScreen.screenRoot.isLoad) {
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

            // Format 1 disables the text-position button.
            saveLoadScreen.saveButton.setEnabled(saveLoadScreen.settings.format() != 1);

            boolean isFen = saveLoadScreen.settings.format() == 2;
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
        this.startGameWith(settings, null, null, false);
    }

    @Override
    public void showMenu() {
        if (this.peekScreen() == this.gameView) {
            GameContext<TYPE, COORD, DIM, MOVE> gameContext = this.context;
            // Opening the menu pauses the clock. showGame or startGameWith undoes this.
            gameContext.moveSource.state.clock.paused = true;
            gameContext.soundEffects.dispatch(new AppStatusEvent(4));
            this.push(this.menuView);
        }
    }

    @Override
    public void setBoardStyle(String identifier) {
        this.boardView.setStyle(identifier);
        this.editorBoardView.setStyle(identifier);
    }

    @Override
    public boolean handleTouch(Navigation.Direction direction) {
        if (this.focusedActor == null) {
            return false;
        }
        Actor actor = this.findActorInDirection(direction);
        boolean success = this.moveFocus(direction, actor);
        // If moving focus fails but an actor lies in that direction, focus jumps straight to that
        // actor.
        return !success && actor != null ? this.setFocus(actor) : success;
    }

    @Override
    public void showOnlineMenu() {
        this.push(this.inviteView);
    }

    @Override
    public void onFocusChanged(Actor newActor, Actor oldActor) {
        if (this.hoverEnabled) {
            this.fireEnterEvent(newActor, InputEvent.Type.enter, -1, oldActor);
        }
        this.setKeyboardFocus(newActor);
        this.setScrollFocus(newActor);
        try {
            ((Focusable) newActor).focus();
            if (newActor instanceof SelectorImage) {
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
        // An update for a match that is neither new nor the current one is ignored, because
        // migration stays null and no branch below runs.
        if (!isNewMatch && !Equality.equal(match.id, moveResolver.sideProvider.currentMatchId())) {
            migration = null;
        } else if (match.data == null) {
            // Logic bắt đầu trận đấu mới
            moveResolver.logger.debug("Start a new online game with id %s", match.id);
            TimeConstraints timeConstraints = TimeConstraints.TIME_10;
            moveResolver.analytics.dispatch(new NewOnlineGameEvent(match.invitation));
            migration = new NewMatchResult(TwoPlayerBoardGameSettings.online(GameSide.FIRST, timeConstraints), match.id, match);
        } else if (!Equality.equal(match.id, moveResolver.sideProvider.currentMatchId())) {
            // Logic tải lại trận đấu online không phải trận hiện tại
            moveResolver.logger.debug("Online match is not the current match. Reload");
            migration = new ReloadMatchResult(match.data, match);
        } else {
            // Logic xử lý nước đi mới
            moveResolver.logger.debug("Online match is the current match. Perform new moves.");
            boolean active = true;
            moveResolver.logger.debug("Received data from network player.");
            TwoPlayerBoardGameState incomingGame = moveResolver.gameFactory.parse(match.data);
            if (incomingGame != null) {
                ArrayList unprocessedMoves = new ArrayList<>();
                MoveParser parser = moveResolver.resultListener.parserFor(incomingGame.getDimension());
                List moves = incomingGame.getMoves();
                String extraMovesInfo = incomingGame.getExtraMovesInfo();
                List parsedMoves = parser.parseMoves(moves, extraMovesInfo);
                // Moves already in the local history are skipped. For example, with 4 local moves
                // and 6 parsed moves, only indexes 4 and 5 are applied.
                int i2 = moveResolver.turnController.history.moves().size();
                while (i2 < parsedMoves.size()) {
                    unprocessedMoves.add((PieceMove) parsedMoves.get(i2));
                    i2++;
                }
                if (unprocessedMoves.isEmpty()) {
                    moveResolver.logger.debug("Network update doesn't have new moves.");
                    moveResolver.session.current().match = match;
                    moveResolver.turnState.update();
                    GameController<TYPE, COORD, DIM, MOVE> gameController = moveResolver.playerFlow;
                    // The clocks are restored to the smaller of the incoming time profile and the
                    // local one, as computed by createMin.
                    gameController.restoreState(TwoPlayerImmutableTimeProfile.createMin(incomingGame.getTimeProfile(), gameController.match.timeProfile()));
                } else {
                    moveResolver.logger.debug("Network player will handle move %s", unprocessedMoves);
                    // When the new moves fail to apply, the match is reported as invalid, and the
                    // stored match and turn state are not updated.
                    if (moveResolver.moveProvider.applyMoves(moveResolver.sideProvider.side(), match.id, unprocessedMoves)) {
                        GameController<TYPE, COORD, DIM, MOVE> gameController2 = moveResolver.playerFlow;
                        gameController2.restoreState(TwoPlayerImmutableTimeProfile.createMin(incomingGame.getTimeProfile(), gameController2.match.timeProfile()));
                        moveResolver.session.current().match = match;
                        moveResolver.turnState.update();
                    } else {
                        moveResolver.logger.debug("Network player made an invalid move!");
                        active = false;
                    }
                }
                if (active) {
                    EventPosts.post(5, moveResolver.analytics);
                } else {
                    Events.post(7, moveResolver.analytics);
                }
            } else {
                moveResolver.logger.log("Fail to get data from network");
                FragmentEffectUtils.postEvent(6, moveResolver.analytics);
            }
            // The current-match path always returns to the game screen, even when parsing failed.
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
        if (this.context.platform.isZoomLocked()) {
            return false;
        }
        return this.context.gameTimer.isEnabled();
    }

    @Override
    public void showLeaderboardPanel() {
        if (this.analysisView != null && this.peekScreen() != this.analysisView) {
            this.push(this.analysisView);
        }
    }

    public final boolean handleKeyNavigation(int keyCode, boolean isLongPress) {
        boolean consumed = false;
        Focusable focusable = (Focusable) this.focusedActor;
        if (focusable != null && focusable instanceof SelectorImage) {
            SelectorImage<COORD> selector = (SelectorImage<COORD>) focusable;
            // Only a focused board selector reacts to these key codes. Any other focused actor
            // leaves the key unconsumed.
            boolean isConfirm = keyCode == 66 || keyCode == 23 || keyCode == 96 || keyCode == 160;
            boolean isMenu = keyCode == 62 || keyCode == 99 || keyCode == 100 || keyCode == 24 || keyCode == 25;
            if (isConfirm) {
                // On a finished game, a long press of a confirm key opens the settings menu
                // instead of selecting a cell.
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
                    // Menu keys always select as a long press, because the third argument is true.
                    this.context.boardState.select(selector.coordinate, 0, true, true);
                }
            } else {
                return consumed;
            }
            consumed = true;
        }
        return consumed;
    }

    @Override
    public boolean keyUp(int keyCode) {
        if (!this.ready) {
            return false;
        } else {
            for (KeyObserver inputListener : this.context.observers) {
                inputListener.onKeyUp(keyCode);
            }
            // The short or long press is only resolved here if handleKey did not already fire it
            // during the hold.
            if (this.keyHeld && !this.keyHandled) {
                long duration = System.currentTimeMillis() - this.lastKeyTime;
                boolean isLongPress = duration >= this.longPressDelay;
                this.handleKeyNavigation(keyCode, isLongPress);
            }
            // This clears the hold state so that the next keyDown starts a new press timer.
            this.keyHeld = false;
            return super.keyUp(keyCode);
        }
    }

    public final void tryAutoMove() {
        // The timestamp is stored before checking whether undo is possible. This feeds the
        // free-undo window in undo().
        this.lastUndoTime = System.currentTimeMillis();
        GameBundle<TYPE, COORD, DIM, MOVE> moveCoordinator = this.context.moveFilter;
        GameSession2 session = moveCoordinator.sessions.current();
        GameSettingsType type = session.settings.getType();
        boolean success = false;
        // Undo never applies to network games or finished games.
        if (type != GameSettingsType.NETWORK && !moveCoordinator.statusHolder.status().isFinished()) {
            if (moveCoordinator.turnTracker.isHumanTurn()) {
                if (moveCoordinator.history.undo()) {
                    // Tiếp tục hoàn tác cho đến khi tới lượt người chơi
                    while (!moveCoordinator.turnTracker.isHumanTurn() || moveCoordinator.engine.isBusy()) {
                        if (!moveCoordinator.history.undo()) {
                            moveCoordinator.engineControl.stop();
                            break;
                        }
                    }
                    moveCoordinator.listener.onChanged();
                    moveCoordinator.statusHolder.status().undoUsed = true;
                    success = true;
                }
            } else if (moveCoordinator.history.undo()) {
                // In a game where no human is to move, both clocks are rewound after the single
                // undo.
                session.firstClock.rewind();
                session.secondClock.rewind();
                moveCoordinator.listener.onChanged();
                moveCoordinator.statusHolder.status().undoUsed = true;
                success = true;
            }
        }
        // The view is refreshed only when a move was actually undone.
        if (success) {
            this.refresh();
        }
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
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
        // This blocks board taps for the rest of the gesture. The BoardResetTask scheduled in
        // panStop clears the flag 0.15 s later.
        this.dragging = true;
        // Pan: Kéo bàn cờ (điều chỉnh origin của ZoomGroup)
        ZoomGroup group = this.boardView;
        // Sensitivity shrinks as zoom grows. At zoom 2 the factor is 0.75, so a deltaX of 10 moves
        // originX by -7.5. The y delta is applied with the opposite sign to the x delta.
        float factor = 1.5f / group.zoom; // Hệ số điều chỉnh độ nhạy
        group.originX = -deltaX * factor + group.originX;
        group.originY = deltaY * factor + group.originY;
        group.updateOrigin();
        return false;
    }

    @Override
    public void back() {
        this.goBack();
    }

    @Override
    public void init() {
        // The screen group fills the viewport minus the margins on each side. For example, a world
        // width of 1080 with margins of 20 on each side gives 1040.
        this.screenGroup.setSize(this.viewport.getWorldWidth() - (this.focusHandler.left + this.focusHandler.right), this.viewport.getWorldHeight() - (this.focusHandler.top + this.focusHandler.bottom));
        this.screenGroup.setPosition(this.focusHandler.left, this.focusHandler.bottom);
        this.stageLogger.log("Update size with margin %s and viewport %s %s, mainGroupSize %s %s mainGroupPos %s %s", this.focusHandler, this.viewport.getWorldWidth(), this.viewport.getWorldHeight(), this.screenGroup.getWidth(), this.screenGroup.getHeight(), this.screenGroup.getX(), this.screenGroup.getY());
        // A null context is only possible while the superclass constructor is still running, so
        // resizing stops after the layout step.
        if (this.context == null) {
            return;
        }
        Bounds size = ActorBounds.of(this.screenGroup);
        this.logger2.log("Viewport boardstage size %s %s %s", System.identityHashCode(getViewport()), getViewport().getWorldWidth(), getViewport().getWorldHeight());
        this.logger2.log("Maingroup size: %s", size);
        Ref<Bounds> bounds = this.context.gestureProvider;
        bounds.value = size;
        Object theme = this.context.themeProvider.value;
        if (theme != null) {
            ((ThemeLayout) theme).update();
        }
        // Every registered screen receives the new bounds before the boards are laid out again and
        // refreshed.
        for (Screen screen : this.registered) {
            screen.onWorldSizeChanged(size);
        }
        this.boardView.relayout();
        this.editorBoardView.relayout();
        this.refresh();
    }

    @Override
    public void setBackground(String string) {
        ImageUtils.setTexture(this.background, AssetLoader.load(this.logger2, this.context.assets, string, Texture.class));
    }

    public final COORD coordAt(int screenX, int screenY) {
        return this.screenToCell(this.boardView.screenToLocalCoordinates(new Vector2(screenX, screenY)));
    }

    public final COORD screenToCell(Vector2 localVector) {
        Cell cell = null;
        // NaN local coordinates, which a failed screen-to-local transform can produce, never map
        // to a cell.
        if (!Float.isNaN(localVector.x) && !Float.isNaN(localVector.y)) {
            float x = localVector.x;
            float y = localVector.y;
            BoardView<TYPE, COORD, DIM> boardOverride = this.boardView;
            Vector2 start = boardOverride.parentToLocalCoordinates(new Vector2(boardOverride.getX() - boardOverride.getClipPaddingX(), boardOverride.getY() - boardOverride.getClipPaddingY()));
            float startX = start.x;
            float startY = start.y;
            // The hit area is the board plus its clip padding on both sides, divided by the zoom.
            // For example, a width of 800, padding of 20 and zoom of 2 gives (40 + 800) / 2 = 420.
            float zoomWidth = (boardOverride.getClipPaddingX() * 2.0f + boardOverride.getWidth()) / boardOverride.zoom;
            float zoomHeight = (boardOverride.getClipPaddingY() * 2.0f + boardOverride.getHeight()) / boardOverride.zoom;
            // Points outside the padded, zoomed area are rejected before any grid math is done.
            if (!(startX <= x && x <= startX + zoomWidth && startY <= y && y <= startY + zoomHeight)) {
                return null;
            }
            Board board = (Board) this.boardView;
            CellLayout layout2 = (CellLayout) board.layout;
            Bounds size = layout2.cellSize;
            float cellWidth = size.width;
            DimensionFraction fraction = layout2.fraction;
            float offsetX = fraction.horizontal * cellWidth / 2.0f;
            float cellHeight = size.height;
            // The row comes from the y axis and the column from the x axis, each shifted by half a
            // cell times the layout fraction. For example, a cell height of 100 with a vertical
            // fraction of 1 shifts y by 50, so y = 260 gives realY = 2.1, which floors to row 2.
            float realY = (y - fraction.vertical * cellHeight / 2.0f) / cellHeight;
            float realX = (x - offsetX) / cellWidth;
            // gridX holds the row index and gridY the column index. This matches the argument
            // order that Cell.of receives below.
            int gridX = (int) Math.floor(realY);
            int gridY = (int) Math.floor(realX);
            // Cho phép chạm lệch tối đa 0.4 ô ra ngoài mép bàn cờ
            if (realY >= board.dimension.getNumberOfRows() && realY <= board.dimension.getNumberOfRows() + 0.4f) {
                gridX = board.dimension.getNumberOfRows() - 1;
            } else if (-0.4f <= realY && realY <= 0.0f) {
                gridX = 0;
            }
            // This is the same 0.4-cell tolerance applied to columns.
            if (realX >= board.dimension.getNumberOfColumns() && realX <= board.dimension.getNumberOfColumns() + 0.4f) {
                gridY = board.dimension.getNumberOfColumns() - 1;
            } else if (-0.4f <= realX && realX <= 0.0f) {
                gridY = 0;
            }
            Cell candidate = Cell.of(gridX, gridY);
            Dimension dimension = board.dimension;
            // The result is null whenever the snapped cell is still outside the board's rows and
            // columns, so callers must handle a null coordinate.
            if (!(candidate.getRow() < 0 || candidate.getRow() >= dimension.getNumberOfRows() || candidate.getColumn() < 0
                    || candidate.getColumn() >= dimension.getNumberOfColumns())) {
                cell = candidate;
            }
        }
        return (COORD) cell;
    }

    public final boolean handleBoardTouch(float x, float y, TouchHandler<COORD, Point> gameA, TouchHandler<COORD, Point> clientGame, boolean evenIfOutside) {
        if (!this.ready) {
            return false;
        }
        // Chạm bị chặn khi không ở màn hình chơi hoặc đang có hộp thoại
        boolean blocked;
        // Board touches only count on the game screen with no Dialog actor on the stage. The
        // editor board is handled separately, and only when a clientGame handler is supplied.
        if (this.peekScreen() == this.gameView) {
            boolean hasDialog = false;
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
            // With evenIfOutside, the handler also receives a null coordinate. Only touches on a
            // real cell report the event as handled.
            if (evenIfOutside || coord != null) {
                gameA.accept(coord, new Point(localCoord.x, localCoord.y));
            }
            if (coord != null) {
                return true;
            }
        } else if (this.peekScreen() == this.previewView && clientGame != null) {
            COORD coord = this.screenToCell(this.editorBoardView.screenToLocalCoordinates(new Vector2(x, y)));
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
        if (this.isZoomable() && this.ready) {
            this.context.boardState.clearSelection();
        }
    }

    public final boolean handleKey(int keyCode, boolean isKeyDown) {
        // Keys arriving within 150 ms of the last consumed key are dropped, which debounces
        // repeats. lastPanTime is only updated when a key is consumed.
        long delta = System.currentTimeMillis() - this.lastPanTime;
        if (delta < 150L) {
            return false;
        }
        // The long-press timer starts on the first keyDown only. Repeated keyDown events while the
        // key is held keep the original start time.
        if (!this.keyHeld) {
            this.lastKeyTime = System.currentTimeMillis();
            this.keyHandled = false;
        }
        boolean consumed = true;
        if (isKeyDown) {
            this.keyHeld = true;
        }

        if ((keyCode == 102 || keyCode == 46) && this.peekScreen() == this.gameView) {
            this.showSettingsMenu();
        } else if ((keyCode == 103 || keyCode == 54) && this.peekScreen() == this.gameView) {
            this.undo();
        } else if (keyCode == 111 || keyCode == 110 || keyCode == 108 || keyCode == 140 || keyCode == 82 || keyCode == 109) {
            if (this.peekScreen() != this.gameView) {
                this.goBack();
            } else {
                this.showMenu();
            }
        } else if (keyCode == 4 || keyCode == 97) {
            if (this.peekScreen() != this.gameView) {
                this.goBack();
            } else {
                this.showConfirm(this.context.textBundle.translate("board_common", "Exit game?"), new ExitPromptTask(this, 0));
            }
        } else {
            // Key observers get first refusal on keys that are not bound to a screen action. The
            // first observer that consumes the key ends the handling.
            for (KeyObserver inputRouter : this.context.observers) {
                if (inputRouter.onKeyDown(keyCode)) {
                    return true;
                }
            }
            // A key counts as a long press once it has been held for longPressDelay, which is 300
            // ms by default. keyHandled makes sure the long-press action fires at most once per
            // hold.
            long timeDiff = System.currentTimeMillis() - this.lastKeyTime;
            boolean isLongPress = timeDiff >= this.longPressDelay;
            if (isLongPress && !this.keyHandled) {
                this.keyHandled = this.handleKeyNavigation(keyCode, true);
            }
            // This re-checks the held key after 0.2 s, so a long press can fire without waiting
            // for keyUp.
            this.context.adsProvider.schedule(new KeyHoldCheck(this, keyCode, isKeyDown), 0.2f);
            consumed = super.keyDown(keyCode);
            Focusable focusable = (Focusable) this.focusedActor;
            if (focusable != null && focusable instanceof SelectorImage) {
                SelectorImage<COORD> selectImage = (SelectorImage<COORD>) focusable;
                if (this.ready) {
                    this.context.boardState.keyPressed(selectImage.coordinate, keyCode);
                }
            }
        }
        if (consumed) {
            this.lastPanTime = System.currentTimeMillis();
        }
        return consumed;
    }

    @Override
    public boolean isSelectKey(int keyCode) {
        return keyCode == 23 || keyCode == 66 || keyCode == 96;
    }

    public final void start() {
        GameController<TYPE, COORD, DIM, MOVE> moveRules = this.context.moveRules;
        Match clock = moveRules.match;
        Scheduler listener = moveRules.scheduler;
        // The match timer is scheduled only once, on the first start. Later calls only unpause it.
        if (!clock.started) {
            clock.started = true;
            listener.schedule(new androidx.activity.g_2(clock, 15), 1.0F);
        }
        moveRules.match.paused = false;

        GameLoader<TYPE, COORD, DIM, MOVE> moveCoordinator = this.context.moveHistory;
        TwoPlayerBoardGameSettings gameSettings = this.context.gameSettings;
        moveCoordinator.controller.configure(gameSettings, false);
        moveCoordinator.startNewGame(gameSettings, gameSettings.getMutableTimeProfile(), null, null);
        // Input and refresh stay disabled until a host game exists. Almost every handler returns
        // early while ready is false.
        if (this.context.host.current != null) {
            this.ready = true;
        }

        GameLoader<TYPE, COORD, DIM, MOVE> loader = this.context.moveHistory;
        StateStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> holder = loader.stateHolder;
        Object loaded;
        try {
            loaded = holder.serializer.parse(holder.storage.load("autosave"));
        } catch (RuntimeException e) {
            holder.logger.debug("Error when loading object: %s", e);
            loaded = null;
        }
        TwoPlayerBoardGameState state = (TwoPlayerBoardGameState) loaded;
        // An autosave is only restored when it parses and is not a network game. A parse error is
        // logged and treated as no save, which opens the settings menu.
        boolean canLoad = state != null && state.getGameSettings().getType() != GameSettingsType.NETWORK ? loader.restore(state, null) : false;
        if (canLoad) {
            this.refresh();
        } else {
            this.showSettingsMenu();
        }

        SessionState sessionState = this.context.sessionState;
        // The tutorial is shown automatically at most once, tracked by the "tutorial_shown" flag.
        if (sessionState.tutorialEnabled && sessionState.showTutorialOnStart &&
                !this.context.shownFlags.contains("tutorial_shown")) {
            this.context.shownFlags.add("tutorial_shown");
            this.showHelp();
        }
    }

    @Override
    public void updateHighScores(ScoreList scores) {
        LeaderboardPanel analysisView = this.analysisView;
        if (analysisView != null) {
            analysisView.selectedItem = scores;
            analysisView.titleLabel.setText(scores.title);
            int numScores = 0;
            analysisView.table.clearChildren();
            for (ScoreEntry score : scores.entries) {
                // At most 100 entries are listed. The return leaves the table with the first 100
                // rows.
                if (++numScores > 100) {
                    return;
                }
                Label rankLabel = analysisView.uiFactory.label("#" + score.rank);
                analysisView.table.add(rankLabel).minWidth(100.0F);
                Label nameLabel = analysisView.uiFactory.label(Equality.truncate(score.playerName, 10));
                analysisView.table.add(nameLabel).minWidth(400.0F);
                Label scoreLabel = analysisView.uiFactory.label(score.scoreText);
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
        TwoPlayerBoardGameState<COORD, DIM, MOVE> game = moveCoordinator.parser.parse(gameData);
        boolean parsedGame;
        if (game == null) {
            moveCoordinator.logger.log("Failed to parse loaded game.");
            parsedGame = false;
        } else {
            parsedGame = moveCoordinator.restore(game, match);
        }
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
        MoveAnimationTask moveAnimationTask = (MoveAnimationTask) options;
        optionsDialog.clear();
        // Each piece takes 168 units of width, so 3 pieces make a dialog 504 wide. Each button is
        // 140 square.
        optionsDialog.setWidth(moveAnimationTask.moves.size() * 168.0F);
        optionsDialog.setHeight(168.0F);
        optionsDialog.layoutInParent();
        ArrayList actors = new ArrayList<>();
        for (Iterator iterator = moveAnimationTask.moves.iterator(); iterator.hasNext();) {
            PieceType piece = (PieceType) iterator.next();
            String tileInfo = moveAnimationTask.boardView.textureFor(piece);
            Texture texture = AssetLoader.load(moveAnimationTask.log, moveAnimationTask.assets, tileInfo, Texture.class);
            Actor boardImage = moveAnimationTask.animator.imageButton(texture, new q7.b_2(moveAnimationTask, piece, optionsDialog, 5));
            actors.add(boardImage);
            boardImage.setSize(140.0F, 140.0F);
        }
        ((FadeImageButton) actors.get(0)).neighbors.active = true;
        float dialogWidth = optionsDialog.getWidth();
        Objects.requireNonNull(moveAnimationTask.animator);
        Actor table = RowLayout.wrap(dialogWidth, 150, actors);
        optionsDialog.addActor(table);
        float tableWidth = table.getWidth();
        float tableHeight = table.getHeight();
        Theme theme3 = Theme.forChild();
        float dialogWidth2 = optionsDialog.getWidth();
        float dialogHeight = optionsDialog.getHeight();
        Theme theme4 = Theme.forParent();
        Interpolator horizontalInterpolator = new Interpolator(tableWidth, (Curve) theme3.horizontal, dialogWidth2, (Curve) theme4.horizontal);
        Interpolator verticalInterpolator = new Interpolator(tableHeight, (Curve) theme3.vertical, dialogHeight, (Curve) theme4.vertical);
        ActorBounds.place(table, horizontalInterpolator.value(), verticalInterpolator.value());
        this.push(optionsDialog);
    }

    @Override
    public boolean touchDown(float screenX, float screenY, int pointer, int button) {
        // The zoom is captured at every touch so that pinch can scale relative to it.
        this.startZoom = this.boardView.zoom;
        if (this.dragging) {
            return false;
        }
        this.dragging = false;
        this.touchX = screenX;
        this.touchY = screenY;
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
        // A fling uses the position stored by the last touchDown, not the fling's own position.
        return this.handleBoardTouch(this.touchX, this.touchY, new SwipeDirectionAction(this, velocityX, velocityY), null, false);
    }

    @Override
    public void showProfile() {
        ProfilePage profilePage = this.statsPanel;
        profilePage.playerNameLabel.setText(profilePage.theme.playerName());
        long points = profilePage.theme.score(Leaderboard.POINTS);
        Rank rank = profilePage.pieceSet.rankFor(points);
        profilePage.rankLabel.setText(rank.name);
        int maxExp2 = profilePage.pieceSet.pointsFor(rank);
        profilePage.expLabel.setText(String.valueOf(points) + " / " + maxExp2);
        // The small epsilon avoids a division by zero when the rank threshold is 0. For example,
        // 50 points out of 200 gives a bar value of about 25.
        profilePage.expBar.setValue(points * 100.0F / (maxExp2 + 1.0E-4F));
        profilePage.balanceLabel.setText(profilePage.playerSettings.balance() + " \u8353");
        profilePage.updateAvatars();
        this.push(this.statsPanel);
    }

    @Override
    public void showSettingsMenu() {
        if (!this.ready) {
            return;
        }
        // Network games cannot be restarted from the settings menu.
        if (this.context.playerRegistry.current().getType() == GameSettingsType.NETWORK) {
            return;
        }
        this.startGame(this.context.playerRegistry.current());
    }

    @Override
    public void showInvitations() {
        if (this.peekScreen() == this.inviteView) {
            this.navigator.logScreen("GameServices Match Invitations");
            this.context.analytics.showInvitations();
        }
    }

    @Override
    public void showMatches() {
        this.context.analytics.showPlayOnlineScreen();
    }

    @Override
    public boolean longPress(float x, float y) {
        if (this.dragging) {
            return false;
        } else {
            return this.handleBoardTouch(x, y, new h4.o(this, 10), null, false);
        }
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        // The 0.15 s delay keeps dragging set briefly, so the touchUp that ends the pan is not
        // taken as a tap.
        this.context.adsProvider.schedule(new BoardResetTask(this, 0), 0.15F);
        if (this.ready) {
            this.context.boardState.clearSelection();
        }
        return false;
    }

    @Override
    public void pinchStop() {
        this.context.adsProvider.schedule(new BoardResetTask(this, 1), 0.15F);
        if (this.isZoomable()) {
            Objects.requireNonNull(this.boardView);
            ZoomGroup group = this.boardView;
            // Reapplying the current zoom with false commits it after the pinch.
            group.setZoom(group.zoom, false);
        }
    }

    public final void startGameWith(TwoPlayerBoardGameSettings settings, String matchId, OnlineMatch match, boolean isRestart) {
        // Starting a game always pops back to the game screen and unpauses the clock before the
        // loader is configured.
        this.popTo(this.gameView);
        GameContext<TYPE, COORD, DIM, MOVE> gameContext = this.context;
        gameContext.moveSource.state.clock.paused = false;
        GameLoader<TYPE, COORD, DIM, MOVE> loader = gameContext.moveHistory;
        loader.controller.configure(settings, isRestart);
        loader.startNewGame(settings, settings.getMutableTimeProfile(), match, matchId);
        this.refresh();
        this.context.soundEffects.dispatch(new NewGameEvent());
    }

    public final void updateMuteLabel() {
        MenuScreen menu = this.menuView;
        boolean muted = this.context.muteSettings.applyMute();
        menu.muteLabel.setText(muted ? MessageFormat.icon(24) : MessageFormat.icon(16));
    }

    public final void updateHintLevel() {
        // The stage is 1 before the session starts, 2 while it is playing and 3 once it is over.
        this.gameView.setStage(this.context.moveResolver.session.current().isStarted() ? (this.context.moveValidator.isGameOver() ? 3 : 2) : 1);
        if (this.isZoomable()) {
            this.boardView.setZoom(1.0F, false);
        }
    }

    @Override
    public void refresh() {
        if (!this.ready) {
            return;
        }
        this.updateHintLevel();
        this.logger2.debug("Refresh view");
        // Refresh clears the selection and focus list. Screens must re-add their focusables
        // afterwards, and addFocusable only accepts them while the UI stage is active or a
        // controller is connected.
        this.context.boardState.clearSelection();
        DIM type = this.context.coordinateMapper.current();
        this.boardView.setDimensionType(type);
        this.editorBoardView.setDimensionType(type);
        BoardEditorScreen editor = this.previewView;
        // The editor follows the current dimension only when it exists, since it is null if the
        // editor is disabled.
        if (editor != null && !editor.dimension.equals(type)) {
            editor.dimension = (Dimension) type;
            Objects.requireNonNull(editor.state);
        }

        this.gameView.setDimension((Dimension) type);
        BoardView<TYPE, COORD, DIM> view = this.boardView;
        BoardSnapshot<TYPE, COORD, DIM> snapshot = this.context.boardRenderer.current();
        ((Board) view).loadState(snapshot);
        if (this.isZoomable()) {
            this.boardView.setZoom(1.0F, false);
        }

        this.setFocus(null);
        this.focusables.clear();
        this.context.soundEffects.dispatch(new RefreshViewEvent(this.selectedCoord));
    }

}
