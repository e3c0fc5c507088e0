package app.game.input;

import moves.Move;

import com.badlogic.gdx.utils.Clipboard;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.DimensionType;

import java.util.Set;

/**
 * Builds a new GameContext on every get() call from one stored provider per constructor argument.
 * DIM is bound to DimensionType<COORD>, so a board's dimension type and coordinate type must
 * agree. TYPE and MOVE are limited to subtypes of Move and PieceMove.
 */
public final class AppComponentProvider<TYPE extends Move, COORD extends com.rensalix.serializable.tile.Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements te.a_2 {

  /**
   * Each field holds a provider, not a resolved object, so constructing this class creates
   * nothing. Values are obtained only inside get(). The fields are public and final, so other code
   * can read them but they are never reassigned after the constructor.
   */
  public final te.a_2<analytics.AnalyticsTracker> analyticsProvider;

  public final te.a_2<board.BoardView.Factory<TYPE, COORD, DIM>> boardViewFactoryProvider;

  public final te.a_2<tiles.CoordinateSource<COORD>> coordinateSourceProvider;

  /**
   * The five Ref providers (board view, gesture detector, input profile, bounds, clipboard) share
   * one raw type and differ only in their type argument. Only generic type checking keeps them
   * from being swapped in the constructor or in get().
   */
  public final te.a_2<refs.Ref<board.BoardView<TYPE, COORD, DIM>>> boardViewRefProvider;

  public final te.a_2<refs.Ref<com.badlogic.gdx.input.GestureDetector>> gestureDetectorRefProvider;

  public final te.a_2<refs.Ref<input.InputProfile>> inputProfileRefProvider;

  public final te.a_2<app.board2.RulesHolder<TYPE, COORD, DIM, MOVE>> rulesHolderProvider;

  public final te.a_2<app.board2.GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider;

  public final te.a_2<app.board2.GameLoader<TYPE, COORD, DIM, MOVE>> gameLoaderProvider;

  public final te.a_2<app.board2.SettingsHolder> settingsHolderProvider;

  public final te.a_2<app.board2.SessionState<TYPE, COORD, DIM, MOVE>> sessionStateProvider;

  public final te.a_2<app.board2.GameBundle<TYPE, COORD, DIM, MOVE>> gameBundleProvider;

  public final te.a_2<app.board2.GameOutcomeBuilder<TYPE, COORD, DIM, MOVE>> gameOutcomeBuilderProvider;

  public final te.a_2<app.board2.GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider;

  public final te.a_2<session.BoardHolder<TYPE, COORD, DIM>> boardHolderProvider;

  public final te.a_2<board.BoardHelper> boardHelperProvider;

  /**
   * These two dispatcher providers also share a raw type and differ only by GameEvent versus
   * UiEvent. Swapping them is caught only by generic type checking, not at runtime.
   */
  public final te.a_2<app.event.EventDispatcher<app.event.GameEvent>> gameEventDispatcherProvider;

  public final te.a_2<app.event.EventDispatcher<app.event.UiEvent>> uiEventDispatcherProvider;

  public final te.a_2<state.StateStore> stateStoreProvider;

  public final te.a_2<app.screens.LeaderboardPanelFactory> leaderboardPanelFactoryProvider;

  public final te.a_2<app.screens.AssetScreenFactory> assetScreenFactoryProvider;

  public final te.a_2<app.screens.ScreenDependencies> screenDependenciesProvider;

  public final te.a_2<app.screens.ScreenFactory3> screenFactory3Provider;

  public final te.a_2<app.screens.OnlineMenuProviders> onlineMenuProvidersProvider;

  public final te.a_2<session.GameSession> gameSessionProvider;

  public final te.a_2<app.screens.MenuFactory> menuFactoryProvider;

  public final te.a_2<app.screens.ChooserPanelFactory> chooserPanelFactoryProvider;

  public final te.a_2<app.game.input.Cooldown> cooldownProvider;

  public final te.a_2<app.screens.SceneProviders> sceneProvidersProvider;

  public final te.a_2<app.screens.SaveLoadScreenFactory> saveLoadScreenFactoryProvider;

  public final te.a_2<app.games.GameService> gameServiceProvider;

  public final te.a_2<achievements.Achievements> achievementsProvider;

  public final te.a_2<screens.OptionsScreenFactory> optionsScreenFactoryProvider;

  public final te.a_2<injection.Injector> injectorProvider;

  public final te.a_2<com.badlogic.gdx.assets.AssetManager> assetManagerProvider;

  public final te.a_2<app.game.input.ScreenController> screenControllerProvider;

  public final te.a_2<com.rensalix.serializable.settings.TwoPlayerBoardGameSettings> gameSettingsProvider;

  public final te.a_2<app.di.ExitListener> exitListenerProvider;

  public final te.a_2<refs.Ref<layout.Bounds>> boundsRefProvider;

  public final te.a_2<app.game.input.ToggleState> toggleStateProvider;

  public final te.a_2<themes.ThemeSource> themeSourceProvider;

  public final te.a_2<session.BoardGeometry<COORD, DIM>> boardGeometryProvider;

  /**
   * This provider yields a whole Set of TileSource values, which is passed to GameContext as a
   * single argument.
   */
  public final te.a_2<Set<tiles.TileSource>> tileSourceSetProvider;

  public final te.a_2<app.screens.SettingsPanelFactory> settingsPanelFactoryProvider;

  public final te.a_2<app.screens.ScreenFactory> screenFactoryProvider;

  public final te.a_2<app.screens.BoardSetupFactory> boardSetupFactoryProvider;

  public final te.a_2<app.screens.ThemeChooserProviders> themeChooserProvidersProvider;

  public final te.a_2<app.screens.BoardChooserFactory> boardChooserFactoryProvider;

  public final te.a_2<app.screens.ScreenDependencyHolder> screenDependencyHolderProvider;

  public final te.a_2<app.screens.SoundSetChooserFactory> soundSetChooserFactoryProvider;

  public final te.a_2<app.tasks.PlayerMode> playerModeProvider;

  public final te.a_2<app.screens.PlayerAvatarChooserFactory> playerAvatarChooserFactoryProvider;

  public final te.a_2<app.screens.BoardScreenFactory> boardScreenFactoryProvider;

  public final te.a_2<app.board.BoardEditorScreen.BoardEditorState> boardEditorStateProvider;

  public final te.a_2<app.board.BoardEditorScreenFactory> boardEditorScreenFactoryProvider;

  public final te.a_2<screens.SoundScreenFactory> soundScreenFactoryProvider;

  public final te.a_2<app.ui.Popups> popupsProvider;

  public final te.a_2<device.Platform> platformProvider;

  public final te.a_2<fonts.FontSet> fontSetProvider;

  public final te.a_2<platform.Action> actionProvider;

  public final te.a_2<platform.Selectable> selectableProvider;

  public final te.a_2<mellevo.SafeRunner> safeRunnerProvider;

  public final te.a_2<app.di.PurchaseFlow> purchaseFlowProvider;

  public final te.a_2<java.util.concurrent.Executor> executorProvider;

  public final te.a_2<app.modules.AdsState> adsStateProvider;

  public final te.a_2<platform.Checkable> checkableProvider;

  public final te.a_2<app.adconfig.PriceType> priceTypeProvider;

  public final te.a_2<app.board.Choice> choiceProvider;

  public final te.a_2<refs.Ref<Clipboard>> clipboardRefProvider;

  /**
   * The constructor only stores its arguments and checks none of them. A null provider is accepted
   * here and fails with a NullPointerException only when get() reaches it. The parameter order,
   * field order and get() argument order are kept identical, so a missing or duplicated provider
   * is easy to spot when one is added or removed.
   */
  public AppComponentProvider(final te.a_2<analytics.AnalyticsTracker> analyticsProvider, final te.a_2<board.BoardView.Factory<TYPE, COORD, DIM>> boardViewFactoryProvider, final te.a_2<tiles.CoordinateSource<COORD>> coordinateSourceProvider, final te.a_2<refs.Ref<board.BoardView<TYPE, COORD, DIM>>> boardViewRefProvider, final te.a_2<refs.Ref<com.badlogic.gdx.input.GestureDetector>> gestureDetectorRefProvider, final te.a_2<refs.Ref<input.InputProfile>> inputProfileRefProvider, final te.a_2<app.board2.RulesHolder<TYPE, COORD, DIM, MOVE>> rulesHolderProvider, final te.a_2<app.board2.GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider, final te.a_2<app.board2.GameLoader<TYPE, COORD, DIM, MOVE>> gameLoaderProvider, final te.a_2<app.board2.SettingsHolder> settingsHolderProvider, final te.a_2<app.board2.SessionState<TYPE, COORD, DIM, MOVE>> sessionStateProvider, final te.a_2<app.board2.GameBundle<TYPE, COORD, DIM, MOVE>> gameBundleProvider, final te.a_2<app.board2.GameOutcomeBuilder<TYPE, COORD, DIM, MOVE>> gameOutcomeBuilderProvider, final te.a_2<app.board2.GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider, final te.a_2<session.BoardHolder<TYPE, COORD, DIM>> boardHolderProvider, final te.a_2<board.BoardHelper> boardHelperProvider, final te.a_2<app.event.EventDispatcher<app.event.GameEvent>> gameEventDispatcherProvider, final te.a_2<app.event.EventDispatcher<app.event.UiEvent>> uiEventDispatcherProvider, final te.a_2<state.StateStore> stateStoreProvider, final te.a_2<app.screens.LeaderboardPanelFactory> leaderboardPanelFactoryProvider, final te.a_2<app.screens.AssetScreenFactory> assetScreenFactoryProvider, final te.a_2<app.screens.ScreenDependencies> screenDependenciesProvider, final te.a_2<app.screens.ScreenFactory3> screenFactory3Provider, final te.a_2<app.screens.OnlineMenuProviders> onlineMenuProvidersProvider, final te.a_2<session.GameSession> gameSessionProvider, final te.a_2<app.screens.MenuFactory> menuFactoryProvider, final te.a_2<app.screens.ChooserPanelFactory> chooserPanelFactoryProvider, final te.a_2<app.game.input.Cooldown> cooldownProvider, final te.a_2<app.screens.SceneProviders> sceneProvidersProvider, final te.a_2<app.screens.SaveLoadScreenFactory> saveLoadScreenFactoryProvider, final te.a_2<app.games.GameService> gameServiceProvider, final te.a_2<achievements.Achievements> achievementsProvider, final te.a_2<screens.OptionsScreenFactory> optionsScreenFactoryProvider, final te.a_2<injection.Injector> injectorProvider, final te.a_2<com.badlogic.gdx.assets.AssetManager> assetManagerProvider, final te.a_2<app.game.input.ScreenController> screenControllerProvider, final te.a_2<com.rensalix.serializable.settings.TwoPlayerBoardGameSettings> gameSettingsProvider, final te.a_2<app.di.ExitListener> exitListenerProvider, final te.a_2<refs.Ref<layout.Bounds>> boundsRefProvider, final te.a_2<app.game.input.ToggleState> toggleStateProvider, final te.a_2<themes.ThemeSource> themeSourceProvider, final te.a_2<session.BoardGeometry<COORD, DIM>> boardGeometryProvider, final te.a_2<Set<tiles.TileSource>> tileSourceSetProvider, final te.a_2<app.screens.SettingsPanelFactory> settingsPanelFactoryProvider, final te.a_2<app.screens.ScreenFactory> screenFactoryProvider, final te.a_2<app.screens.BoardSetupFactory> boardSetupFactoryProvider, final te.a_2<app.screens.ThemeChooserProviders> themeChooserProvidersProvider, final te.a_2<app.screens.BoardChooserFactory> boardChooserFactoryProvider, final te.a_2<app.screens.ScreenDependencyHolder> screenDependencyHolderProvider, final te.a_2<app.screens.SoundSetChooserFactory> soundSetChooserFactoryProvider, final te.a_2<app.tasks.PlayerMode> playerModeProvider, final te.a_2<app.screens.PlayerAvatarChooserFactory> playerAvatarChooserFactoryProvider, final te.a_2<app.screens.BoardScreenFactory> boardScreenFactoryProvider, final te.a_2<app.board.BoardEditorScreen.BoardEditorState> boardEditorStateProvider, final te.a_2<app.board.BoardEditorScreenFactory> boardEditorScreenFactoryProvider, final te.a_2<screens.SoundScreenFactory> soundScreenFactoryProvider, final te.a_2<app.ui.Popups> popupsProvider, final te.a_2<device.Platform> platformProvider, final te.a_2<fonts.FontSet> fontSetProvider, final te.a_2<platform.Action> actionProvider, final te.a_2<platform.Selectable> selectableProvider, final te.a_2<mellevo.SafeRunner> safeRunnerProvider, final te.a_2<app.di.PurchaseFlow> purchaseFlowProvider, final te.a_2<java.util.concurrent.Executor> executorProvider, final te.a_2<app.modules.AdsState> adsStateProvider, final te.a_2<platform.Checkable> checkableProvider, final te.a_2<app.adconfig.PriceType> priceTypeProvider, final te.a_2<app.board.Choice> choiceProvider, final te.a_2<refs.Ref<Clipboard>> clipboardRefProvider) {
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
   * The return type is Object, so callers must cast to GameContext with matching type arguments.
   * That cast is unchecked at runtime because generic arguments are erased. Every call builds a
   * new GameContext, but whether each argument is a new instance depends on its provider.
   */
  @Override
  public Object get() {
    // Java evaluates these sixty-nine arguments left to right, so the providers are asked in
    // exactly this order. If one throws, the providers after it are not called and no GameContext
    // is built. The order must match GameContext's constructor parameters one for one.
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
