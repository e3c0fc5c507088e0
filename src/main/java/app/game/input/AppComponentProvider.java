/*
 * Assembles a GameContext from sixty-nine injected providers. The constructor only stores each
 * provider in a public final field. Every get() call asks all of them for a value in field order
 * and passes the results, by position, to the GameContext constructor. The class implements the
 * raw javax.inject.Provider, so get() is typed as Object and callers must cast. The TYPE, COORD,
 * DIM and MOVE parameters only tie the provider types to one another when the object is built. No
 * state beyond the stored providers is kept, so nothing is cached between get() calls.
 */
package app.game.input;

import pieces.PieceType;

import com.badlogic.gdx.utils.Clipboard;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.DimensionType;

import java.util.Set;

/**
 * Builds a new GameContext on every get() call from one stored provider per constructor argument.
 * DIM is bound to DimensionType<COORD>, so a board's dimension type and coordinate type must
 * agree. TYPE and MOVE are limited to subtypes of PieceType and PieceMove.
 */
public final class AppComponentProvider<TYPE extends PieceType, COORD extends com.rensalix.serializable.tile.Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements javax.inject.Provider {

  /**
   * Each field holds a provider rather than a value, so values are requested anew on every get().
   * Whether a provider hands back a fresh or a shared object is decided by that provider, not
   * here. This one supplies the first GameContext argument.
   */
  public final javax.inject.Provider<app.analytics.Analytics> analyticsProvider;

  /**
   * Typed with TYPE, COORD and DIM, so the board view factory, the board view Ref and the renderer
   * providers are bound to the same three type arguments at compile time. This is argument
   * position two.
   */
  public final javax.inject.Provider<board.BoardView.Factory<TYPE, COORD, DIM>> boardViewFactoryProvider;

  /**
   * Only COORD is fixed for this controller provider, so it fits any DIM built on the same
   * coordinate type. Position three.
   */
  public final javax.inject.Provider<control.BoardController<COORD>> coordinateSourceProvider;

  /**
   * The Ref-typed providers here and further down hand GameContext the Ref holder itself, not the
   * value inside it. Position four.
   */
  public final javax.inject.Provider<ref.Ref<board.BoardView<TYPE, COORD, DIM>>> boardViewRefProvider;

  /**
   * Supplies a Ref around a libGDX GestureDetector. Position five.
   */
  public final javax.inject.Provider<ref.Ref<com.badlogic.gdx.input.GestureDetector>> gestureDetectorRefProvider;

  /**
   * Supplies a Ref to board.BoardSizing, passed unchanged as argument six.
   */
  public final javax.inject.Provider<ref.Ref<board.BoardSizing>> inputProfileRefProvider;

  /**
   * This field and the seven after it, through the game end handler, are the only fields whose
   * types use MOVE, so only they change when the move type changes. Position seven.
   */
  public final javax.inject.Provider<app.board2.RulesHolder<TYPE, COORD, DIM, MOVE>> rulesHolderProvider;

  public final javax.inject.Provider<app.board2.GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider;

  public final javax.inject.Provider<app.board2.GameLoader<TYPE, COORD, DIM, MOVE>> gameLoaderProvider;

  public final javax.inject.Provider<app.board2.SettingsHolder> settingsHolderProvider;

  public final javax.inject.Provider<app.board2.SessionState<TYPE, COORD, DIM, MOVE>> sessionStateProvider;

  public final javax.inject.Provider<app.board2.GameBundle<TYPE, COORD, DIM, MOVE>> gameBundleProvider;

  public final javax.inject.Provider<app.board2.GameOutcomeBuilder<TYPE, COORD, DIM, MOVE>> gameOutcomeBuilderProvider;

  /**
   * Last of the MOVE-dependent group, at argument position fourteen.
   */
  public final javax.inject.Provider<app.board2.GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider;

  /**
   * The renderer uses TYPE, COORD and DIM but not MOVE. Position fifteen.
   */
  public final javax.inject.Provider<render.BoardRenderer<TYPE, COORD, DIM>> boardHolderProvider;

  /**
   * Supplies board.BoardSettings at position sixteen.
   */
  public final javax.inject.Provider<board.BoardSettings> boardHelperProvider;

  /**
   * The two dispatcher providers differ only in their event type argument, GameEvent here and
   * UiEvent below. Passing one where the other is expected in the constructor will not compile.
   * Position seventeen.
   */
  public final javax.inject.Provider<app.event.EventDispatcher<app.event.GameEvent>> gameEventDispatcherProvider;

  /**
   * UiEvent dispatcher, position eighteen.
   */
  public final javax.inject.Provider<app.event.EventDispatcher<app.event.UiEvent>> uiEventDispatcherProvider;

  /**
   * Supplies prefs.VibrationPrefs at position nineteen.
   */
  public final javax.inject.Provider<prefs.VibrationPrefs> stateStoreProvider;

  public final javax.inject.Provider<app.screens.LeaderboardPanelFactory> leaderboardPanelFactoryProvider;

  public final javax.inject.Provider<app.screens.AssetScreenFactory> assetScreenFactoryProvider;

  public final javax.inject.Provider<app.screens.ScreenDependencies> screenDependenciesProvider;

  public final javax.inject.Provider<app.screens.ScreenFactory3> screenFactory3Provider;

  public final javax.inject.Provider<app.screens.OnlineMenuProviders> onlineMenuProvidersProvider;

  /**
   * Supplies sources.SettingsSource at position twenty-five.
   */
  public final javax.inject.Provider<sources.SettingsSource> gameSessionProvider;

  public final javax.inject.Provider<app.screens.MenuFactory> menuFactoryProvider;

  public final javax.inject.Provider<app.screens.ChooserPanelFactory> chooserPanelFactoryProvider;

  /**
   * Supplies a Cooldown at position twenty-eight. NullTimerProvider yields a Cooldown that is
   * never enabled.
   */
  public final javax.inject.Provider<app.game.input.Cooldown> cooldownProvider;

  public final javax.inject.Provider<app.screens.SceneProviders> sceneProvidersProvider;

  public final javax.inject.Provider<app.screens.SaveLoadScreenFactory> saveLoadScreenFactoryProvider;

  public final javax.inject.Provider<app.games.GameService> gameServiceProvider;

  /**
   * Supplies match.Scheduler at position thirty-two.
   */
  public final javax.inject.Provider<match.Scheduler> achievementsProvider;

  /**
   * Supplies app.screens.SplashConfig at position thirty-three.
   */
  public final javax.inject.Provider<app.screens.SplashConfig> optionsScreenFactoryProvider;

  public final javax.inject.Provider<logging.Injector> injectorProvider;

  /**
   * Supplies the libGDX AssetManager at position thirty-five.
   */
  public final javax.inject.Provider<com.badlogic.gdx.assets.AssetManager> assetManagerProvider;

  public final javax.inject.Provider<app.game.input.ScreenController> screenControllerProvider;

  /**
   * Supplies TwoPlayerBoardGameSettings at position thirty-seven.
   */
  public final javax.inject.Provider<com.rensalix.serializable.settings.TwoPlayerBoardGameSettings> gameSettingsProvider;

  public final javax.inject.Provider<app.di.ExitListener> exitListenerProvider;

  public final javax.inject.Provider<ref.Ref<geom.Bounds>> boundsRefProvider;

  /**
   * Supplies a ToggleState at position forty. Since ToggleState is immutable, each value is a
   * fixed snapshot of its three fields.
   */
  public final javax.inject.Provider<app.game.input.ToggleState> toggleStateProvider;

  /**
   * Supplies network.NetworkClient at position forty-one.
   */
  public final javax.inject.Provider<network.NetworkClient> themeSourceProvider;

  /**
   * BoardGeometry depends on COORD and DIM but not on TYPE or MOVE. Position forty-two.
   */
  public final javax.inject.Provider<app.session.BoardGeometry<COORD, DIM>> boardGeometryProvider;

  /**
   * The whole Set of KeyObserver comes from one provider, so its contents are fixed by that
   * provider, not assembled here. Position forty-three.
   */
  public final javax.inject.Provider<Set<control.KeyObserver>> tileSourceSetProvider;

  public final javax.inject.Provider<app.screens.SettingsPanelFactory> settingsPanelFactoryProvider;

  public final javax.inject.Provider<app.screens.ScreenFactory> screenFactoryProvider;

  public final javax.inject.Provider<app.screens.BoardSetupFactory> boardSetupFactoryProvider;

  public final javax.inject.Provider<app.screens.ThemeChooserProviders> themeChooserProvidersProvider;

  public final javax.inject.Provider<app.screens.BoardChooserFactory> boardChooserFactoryProvider;

  public final javax.inject.Provider<app.screens.ScreenDependencyHolder> screenDependencyHolderProvider;

  public final javax.inject.Provider<app.screens.SoundSetChooserFactory> soundSetChooserFactoryProvider;

  public final javax.inject.Provider<app.tasks.PlayerMode> playerModeProvider;

  public final javax.inject.Provider<app.screens.PlayerAvatarChooserFactory> playerAvatarChooserFactoryProvider;

  public final javax.inject.Provider<app.screens.BoardScreenFactory> boardScreenFactoryProvider;

  public final javax.inject.Provider<app.board.BoardEditorScreen.BoardEditorState> boardEditorStateProvider;

  public final javax.inject.Provider<app.board.BoardEditorScreenFactory> boardEditorScreenFactoryProvider;

  /**
   * Supplies app.screens.TextureSet at position fifty-six.
   */
  public final javax.inject.Provider<app.screens.TextureSet> soundScreenFactoryProvider;

  public final javax.inject.Provider<app.ui.Popups> popupsProvider;

  public final javax.inject.Provider<device.Platform> platformProvider;

  public final javax.inject.Provider<text.FontSet> fontSetProvider;

  public final javax.inject.Provider<platform.Action> actionProvider;

  public final javax.inject.Provider<platform.Selectable> selectableProvider;

  public final javax.inject.Provider<mellevo.SafeRunner> safeRunnerProvider;

  public final javax.inject.Provider<app.di.PurchaseFlow> purchaseFlowProvider;

  /**
   * The Executor is passed through as is, and this class runs nothing on it. Position sixty-four.
   */
  public final javax.inject.Provider<java.util.concurrent.Executor> executorProvider;

  public final javax.inject.Provider<app.modules.AdsState> adsStateProvider;

  public final javax.inject.Provider<platform.Checkable> checkableProvider;

  public final javax.inject.Provider<app.adconfig.PriceType> priceTypeProvider;

  public final javax.inject.Provider<app.board.Choice> choiceProvider;

  /**
   * This field's type is the only use of the Clipboard import. It is the sixty-ninth and last
   * argument.
   */
  public final javax.inject.Provider<ref.Ref<Clipboard>> clipboardRefProvider;

  /**
   * Stores each provider without checking it for null or calling it, so building this object has
   * no side effects. A null argument only fails, with a NullPointerException, when get() first
   * calls it.
   */
  public AppComponentProvider(final javax.inject.Provider<app.analytics.Analytics> analyticsProvider, final javax.inject.Provider<board.BoardView.Factory<TYPE, COORD, DIM>> boardViewFactoryProvider, final javax.inject.Provider<control.BoardController<COORD>> coordinateSourceProvider, final javax.inject.Provider<ref.Ref<board.BoardView<TYPE, COORD, DIM>>> boardViewRefProvider, final javax.inject.Provider<ref.Ref<com.badlogic.gdx.input.GestureDetector>> gestureDetectorRefProvider, final javax.inject.Provider<ref.Ref<board.BoardSizing>> inputProfileRefProvider, final javax.inject.Provider<app.board2.RulesHolder<TYPE, COORD, DIM, MOVE>> rulesHolderProvider, final javax.inject.Provider<app.board2.GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider, final javax.inject.Provider<app.board2.GameLoader<TYPE, COORD, DIM, MOVE>> gameLoaderProvider, final javax.inject.Provider<app.board2.SettingsHolder> settingsHolderProvider, final javax.inject.Provider<app.board2.SessionState<TYPE, COORD, DIM, MOVE>> sessionStateProvider, final javax.inject.Provider<app.board2.GameBundle<TYPE, COORD, DIM, MOVE>> gameBundleProvider, final javax.inject.Provider<app.board2.GameOutcomeBuilder<TYPE, COORD, DIM, MOVE>> gameOutcomeBuilderProvider, final javax.inject.Provider<app.board2.GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider, final javax.inject.Provider<render.BoardRenderer<TYPE, COORD, DIM>> boardHolderProvider, final javax.inject.Provider<board.BoardSettings> boardHelperProvider, final javax.inject.Provider<app.event.EventDispatcher<app.event.GameEvent>> gameEventDispatcherProvider, final javax.inject.Provider<app.event.EventDispatcher<app.event.UiEvent>> uiEventDispatcherProvider, final javax.inject.Provider<prefs.VibrationPrefs> stateStoreProvider, final javax.inject.Provider<app.screens.LeaderboardPanelFactory> leaderboardPanelFactoryProvider, final javax.inject.Provider<app.screens.AssetScreenFactory> assetScreenFactoryProvider, final javax.inject.Provider<app.screens.ScreenDependencies> screenDependenciesProvider, final javax.inject.Provider<app.screens.ScreenFactory3> screenFactory3Provider, final javax.inject.Provider<app.screens.OnlineMenuProviders> onlineMenuProvidersProvider, final javax.inject.Provider<sources.SettingsSource> gameSessionProvider, final javax.inject.Provider<app.screens.MenuFactory> menuFactoryProvider, final javax.inject.Provider<app.screens.ChooserPanelFactory> chooserPanelFactoryProvider, final javax.inject.Provider<app.game.input.Cooldown> cooldownProvider, final javax.inject.Provider<app.screens.SceneProviders> sceneProvidersProvider, final javax.inject.Provider<app.screens.SaveLoadScreenFactory> saveLoadScreenFactoryProvider, final javax.inject.Provider<app.games.GameService> gameServiceProvider, final javax.inject.Provider<match.Scheduler> achievementsProvider, final javax.inject.Provider<app.screens.SplashConfig> optionsScreenFactoryProvider, final javax.inject.Provider<logging.Injector> injectorProvider, final javax.inject.Provider<com.badlogic.gdx.assets.AssetManager> assetManagerProvider, final javax.inject.Provider<app.game.input.ScreenController> screenControllerProvider, final javax.inject.Provider<com.rensalix.serializable.settings.TwoPlayerBoardGameSettings> gameSettingsProvider, final javax.inject.Provider<app.di.ExitListener> exitListenerProvider, final javax.inject.Provider<ref.Ref<geom.Bounds>> boundsRefProvider, final javax.inject.Provider<app.game.input.ToggleState> toggleStateProvider, final javax.inject.Provider<network.NetworkClient> themeSourceProvider, final javax.inject.Provider<app.session.BoardGeometry<COORD, DIM>> boardGeometryProvider, final javax.inject.Provider<Set<control.KeyObserver>> tileSourceSetProvider, final javax.inject.Provider<app.screens.SettingsPanelFactory> settingsPanelFactoryProvider, final javax.inject.Provider<app.screens.ScreenFactory> screenFactoryProvider, final javax.inject.Provider<app.screens.BoardSetupFactory> boardSetupFactoryProvider, final javax.inject.Provider<app.screens.ThemeChooserProviders> themeChooserProvidersProvider, final javax.inject.Provider<app.screens.BoardChooserFactory> boardChooserFactoryProvider, final javax.inject.Provider<app.screens.ScreenDependencyHolder> screenDependencyHolderProvider, final javax.inject.Provider<app.screens.SoundSetChooserFactory> soundSetChooserFactoryProvider, final javax.inject.Provider<app.tasks.PlayerMode> playerModeProvider, final javax.inject.Provider<app.screens.PlayerAvatarChooserFactory> playerAvatarChooserFactoryProvider, final javax.inject.Provider<app.screens.BoardScreenFactory> boardScreenFactoryProvider, final javax.inject.Provider<app.board.BoardEditorScreen.BoardEditorState> boardEditorStateProvider, final javax.inject.Provider<app.board.BoardEditorScreenFactory> boardEditorScreenFactoryProvider, final javax.inject.Provider<app.screens.TextureSet> soundScreenFactoryProvider, final javax.inject.Provider<app.ui.Popups> popupsProvider, final javax.inject.Provider<device.Platform> platformProvider, final javax.inject.Provider<text.FontSet> fontSetProvider, final javax.inject.Provider<platform.Action> actionProvider, final javax.inject.Provider<platform.Selectable> selectableProvider, final javax.inject.Provider<mellevo.SafeRunner> safeRunnerProvider, final javax.inject.Provider<app.di.PurchaseFlow> purchaseFlowProvider, final javax.inject.Provider<java.util.concurrent.Executor> executorProvider, final javax.inject.Provider<app.modules.AdsState> adsStateProvider, final javax.inject.Provider<platform.Checkable> checkableProvider, final javax.inject.Provider<app.adconfig.PriceType> priceTypeProvider, final javax.inject.Provider<app.board.Choice> choiceProvider, final javax.inject.Provider<ref.Ref<Clipboard>> clipboardRefProvider) {
    this.analyticsProvider = analyticsProvider;
    this.boardViewFactoryProvider = boardViewFactoryProvider;
    this.coordinateSourceProvider = coordinateSourceProvider;
    this.boardViewRefProvider = boardViewRefProvider;
    this.gestureDetectorRefProvider = gestureDetectorRefProvider;
    this.inputProfileRefProvider = inputProfileRefProvider;
    this.rulesHolderProvider = rulesHolderProvider;
    this.gameControllerProvider = gameControllerProvider;
    this.gameLoaderProvider = gameLoaderProvider;
    this.settingsHolderProvider = settingsHolderProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.gameBundleProvider = gameBundleProvider;
    this.gameOutcomeBuilderProvider = gameOutcomeBuilderProvider;
    this.gameEndHandlerProvider = gameEndHandlerProvider;
    this.boardHolderProvider = boardHolderProvider;
    this.boardHelperProvider = boardHelperProvider;
    this.gameEventDispatcherProvider = gameEventDispatcherProvider;
    this.uiEventDispatcherProvider = uiEventDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.leaderboardPanelFactoryProvider = leaderboardPanelFactoryProvider;
    this.assetScreenFactoryProvider = assetScreenFactoryProvider;
    this.screenDependenciesProvider = screenDependenciesProvider;
    this.screenFactory3Provider = screenFactory3Provider;
    this.onlineMenuProvidersProvider = onlineMenuProvidersProvider;
    this.gameSessionProvider = gameSessionProvider;
    this.menuFactoryProvider = menuFactoryProvider;
    this.chooserPanelFactoryProvider = chooserPanelFactoryProvider;
    this.cooldownProvider = cooldownProvider;
    this.sceneProvidersProvider = sceneProvidersProvider;
    this.saveLoadScreenFactoryProvider = saveLoadScreenFactoryProvider;
    this.gameServiceProvider = gameServiceProvider;
    this.achievementsProvider = achievementsProvider;
    this.optionsScreenFactoryProvider = optionsScreenFactoryProvider;
    this.injectorProvider = injectorProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.screenControllerProvider = screenControllerProvider;
    this.gameSettingsProvider = gameSettingsProvider;
    this.exitListenerProvider = exitListenerProvider;
    this.boundsRefProvider = boundsRefProvider;
    this.toggleStateProvider = toggleStateProvider;
    this.themeSourceProvider = themeSourceProvider;
    this.boardGeometryProvider = boardGeometryProvider;
    this.tileSourceSetProvider = tileSourceSetProvider;
    this.settingsPanelFactoryProvider = settingsPanelFactoryProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.boardSetupFactoryProvider = boardSetupFactoryProvider;
    this.themeChooserProvidersProvider = themeChooserProvidersProvider;
    this.boardChooserFactoryProvider = boardChooserFactoryProvider;
    this.screenDependencyHolderProvider = screenDependencyHolderProvider;
    this.soundSetChooserFactoryProvider = soundSetChooserFactoryProvider;
    this.playerModeProvider = playerModeProvider;
    this.playerAvatarChooserFactoryProvider = playerAvatarChooserFactoryProvider;
    this.boardScreenFactoryProvider = boardScreenFactoryProvider;
    this.boardEditorStateProvider = boardEditorStateProvider;
    this.boardEditorScreenFactoryProvider = boardEditorScreenFactoryProvider;
    this.soundScreenFactoryProvider = soundScreenFactoryProvider;
    this.popupsProvider = popupsProvider;
    this.platformProvider = platformProvider;
    this.fontSetProvider = fontSetProvider;
    this.actionProvider = actionProvider;
    this.selectableProvider = selectableProvider;
    this.safeRunnerProvider = safeRunnerProvider;
    this.purchaseFlowProvider = purchaseFlowProvider;
    this.executorProvider = executorProvider;
    this.adsStateProvider = adsStateProvider;
    this.checkableProvider = checkableProvider;
    this.priceTypeProvider = priceTypeProvider;
    this.choiceProvider = choiceProvider;
    this.clipboardRefProvider = clipboardRefProvider;
  }

  /**
   * Calls each stored provider once per invocation, left to right as Java evaluates arguments. Any
   * side effects of the providers therefore happen in field order. If one throws, the later
   * providers are not called and no GameContext is created.
   */
  @Override
  public Object get() {
    // The arguments are positional, so reordering them changes which value lands in which
    // GameContext constructor parameter. Adding a provider means adding a field, a constructor
    // parameter, an assignment and an argument here in matching order.
    return new GameContext<TYPE, COORD, DIM, MOVE>(
    	analyticsProvider.get(), 
    	boardViewFactoryProvider.get(), 
    	coordinateSourceProvider.get(), 
    	boardViewRefProvider.get(), 
    	gestureDetectorRefProvider.get(), 
    	inputProfileRefProvider.get(), 
    	rulesHolderProvider.get(), 
    	gameControllerProvider.get(), 
    	gameLoaderProvider.get(), 
    	settingsHolderProvider.get(), 
    	sessionStateProvider.get(), 
    	gameBundleProvider.get(), 
    	gameOutcomeBuilderProvider.get(), 
    	gameEndHandlerProvider.get(), 
    	boardHolderProvider.get(), 
    	boardHelperProvider.get(), 
    	gameEventDispatcherProvider.get(), 
    	uiEventDispatcherProvider.get(), 
    	stateStoreProvider.get(), 
    	leaderboardPanelFactoryProvider.get(), 
    	assetScreenFactoryProvider.get(), 
    	screenDependenciesProvider.get(), 
    	screenFactory3Provider.get(), 
    	onlineMenuProvidersProvider.get(), 
    	gameSessionProvider.get(), 
    	menuFactoryProvider.get(), 
    	chooserPanelFactoryProvider.get(), 
    	cooldownProvider.get(), 
    	sceneProvidersProvider.get(), 
    	saveLoadScreenFactoryProvider.get(), 
    	gameServiceProvider.get(), 
    	achievementsProvider.get(), 
    	optionsScreenFactoryProvider.get(), 
    	injectorProvider.get(), 
    	assetManagerProvider.get(), 
    	screenControllerProvider.get(), 
    	gameSettingsProvider.get(), 
    	exitListenerProvider.get(), 
    	boundsRefProvider.get(), 
    	toggleStateProvider.get(), 
    	themeSourceProvider.get(), 
    	boardGeometryProvider.get(), 
    	tileSourceSetProvider.get(), 
    	settingsPanelFactoryProvider.get(), 
    	screenFactoryProvider.get(), 
    	boardSetupFactoryProvider.get(), 
    	themeChooserProvidersProvider.get(), 
    	boardChooserFactoryProvider.get(), 
    	screenDependencyHolderProvider.get(), 
    	soundSetChooserFactoryProvider.get(), 
    	playerModeProvider.get(), 
    	playerAvatarChooserFactoryProvider.get(), 
    	boardScreenFactoryProvider.get(), 
    	boardEditorStateProvider.get(), 
    	boardEditorScreenFactoryProvider.get(), 
    	soundScreenFactoryProvider.get(), 
    	popupsProvider.get(), 
    	platformProvider.get(), 
    	fontSetProvider.get(), 
    	actionProvider.get(), 
    	selectableProvider.get(), 
    	safeRunnerProvider.get(), 
    	purchaseFlowProvider.get(), 
    	executorProvider.get(), 
    	adsStateProvider.get(), 
    	checkableProvider.get(), 
    	priceTypeProvider.get(), 
    	choiceProvider.get(), 
    	clipboardRefProvider.get());
  }
}
