/*
 * Runs the libGDX lifecycle for a board game. create sizes the viewports and builds the UI stage
 * and BoardScreen, then wires input. It then shows a splash screen or loads the autosave, restores
 * a deep-linked game, schedules a notification and indexes locales. updateViewports picks a base
 * world width by platform and device, widens it for landscape screens and converts pixel margins
 * to world units; resize reruns it and refreshes both viewports. The Ref holders are filled in
 * create so other components can reach the screen, gesture detector and clipboard.
 */
package app;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.adconfig.AppNames;
import app.adconfig.GameApp;
import app.adconfig.Region;
import app.deeplink.GameParams;
import app.deeplink.DeepLinkContext;
import app.di.ExitListener;
import app.event.AppStatusEvent;
import app.event.BaseUiEvent;
import app.event.EventDispatcher;
import app.event.EventListener2;
import app.event.GameEvent;
import app.event.ScreenResizedEvent;
import app.event.UiEvent;
import app.event.WrappedUiEvent;
import app.game.input.BoardScreen;
import app.game.input.DeferredGameCall;
import app.game.input.GameContext;
import app.game.input.GameStartTask;
import app.screens.SplashScreen;
import app.ui.EventSink;

import callbacks.SplashCallback;

import geom.Margins;

import ref.Ref;

import app.consent.HtmlContent;

import input.InputHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import logging.ClassBinding;
import logging.Injector;

import pieces.PieceType;

import platform.Checkable;
import platform.ItemSource;
import platform.ItemsCallback;

import render.RenderHook;

import device.Platform;

import text.Messages;

import game.Context2;

public class BoardGameApp<TYPE extends PieceType,
		COORD extends Coordinate,
		DIM extends DimensionType<COORD>,
		MOVE extends PieceMove
		> extends ApplicationAdapter {

	public final ClassBinding log;
	public final Locale locale;
	public final AssetManager assets;
	public final Ref<Clipboard> clipboardHolder;
	public final Ref<Context2> statsHolder;
	public final Ref<Stage> stageHolder;
	public final Ref<GestureDetector> gestureDetectorHolder;
	public final Ref<InputHandler> inputProcessorHolder;
	public final WorldMarginProvider marginProvider;
	public final Platform platform;
	public final DeepLinkContext savedGameRestorer;
	public final ExitListener platformServices;
	public final GameContext<TYPE, COORD, DIM, MOVE> gameConfig;
	public final DIM dimension;
	public final EventDispatcher<GameEvent> listeners;
	public final EventDispatcher<UiEvent> sceneEvents;
	public final GestureConfig gestureConfig;
	public final RenderHook renderHook;
	public final Checkable tvDetector;
	public final EventSink notifier;
	public final ItemsCallback localeIndexer;
	public final ItemSource extraLocales;
	public final GameApp translator;
	/**
	 * World-unit margins, recomputed on every updateViewports call and handed to the screen.
	 */
	public Margins worldMargin;
	/**
	 * Both are created by the first updateViewports call; later calls only change their minimum
	 * world size.
	 */
	public ExtendViewport gameViewport, uiViewport;
	/**
	 * Null until create builds it, which is why updateViewports and resize check before using it.
	 */
	public BoardScreen<TYPE, COORD, DIM, MOVE> gameScreen;
	public Stage uiStage;

	public BoardGameApp(Injector loggerFactory,
						GameContext<TYPE, COORD, DIM, MOVE> gameConfig,
						EventDispatcher<GameEvent> listeners,
						EventDispatcher<UiEvent> sceneEvents,
						Set<EventListener2<GameEvent>> gameEventListeners,
						Locale locale,
						AssetManager assets,
						DIM dimension,
						Ref<Context2> statsHolder,
						Ref<Stage> stageHolder,
						Ref<Clipboard> clipboardHolder,
						Ref<GestureDetector> gestureDetectorHolder,
						Ref<InputHandler> inputProcessorHolder,
						GestureConfig gestureConfig,
						WorldMarginProvider marginProvider,
						Platform platform,
						DeepLinkContext savedGameRestorer,
						RenderHook renderHook,
						Checkable tvDetector,
						EventSink notifier,
						ItemsCallback localeIndexer,
						ExitListener platformServices,
						ItemSource extraLocales,
						GameApp translator) {
		this.log = loggerFactory.bind(BoardGameApp.class);
		this.locale = locale;
		this.assets = assets;
		this.clipboardHolder = clipboardHolder;
		this.platformServices = platformServices;
		this.dimension = dimension;
		this.gameConfig = gameConfig;
		this.listeners = listeners;
		this.sceneEvents = sceneEvents;
		this.statsHolder = statsHolder;
		this.stageHolder = stageHolder;
		this.gestureDetectorHolder = gestureDetectorHolder;
		this.inputProcessorHolder = inputProcessorHolder;
		this.gestureConfig = gestureConfig;
		this.marginProvider = marginProvider;
		this.platform = platform;
		this.savedGameRestorer = savedGameRestorer;
		this.renderHook = renderHook;
		this.tvDetector = tvDetector;
		this.notifier = notifier;
		this.localeIndexer = localeIndexer;
		this.extraLocales = extraLocales;
		this.translator = translator;
		// Each listener in the injected set is subscribed to the game event dispatcher once, at
		// construction.
		for (EventListener2<GameEvent> l : gameEventListeners) {
			this.listeners.subscribe(l);
		}
	}

	/**
	 * Keeps the world's aspect equal to the screen's. Example: a 2400x1080 Google-platform phone
	 * that is not a TV has ratio about 2.22 and base 1000, widened to 1000 × 2.22 × 1.3 ≈ 2889
	 * with world height 2889 / 2.22 = 1300. In landscape the world height is therefore always 1.3
	 * times the base width.
	 */
	public final void updateViewports() {
		final double sw = Gdx.graphics.getWidth();
		final double sh = Gdx.graphics.getHeight();
		final double ratio = sw / sh;
		double baseWidth;

		// Mobile platforms and HTML use the device-class logic in computeBaseWidth, desktop uses a
		// fixed 1200, and any other platform starts from the screen width in pixels. That last
		// case gives one world unit per pixel in portrait.
		if (platform.isMobile()) {
			baseWidth = computeBaseWidth();
		} else {
			Platform platform = this.platform;
			if (platform == Platform.HTML) {
				baseWidth = computeBaseWidth();
			} else if (platform.isDesktop()) {
				baseWidth = 1200;
			} else {
				baseWidth = sw;
			}
		}

		// Only a ratio above 1 widens the world; square and portrait screens keep the base width.
		if (ratio > 1) {
			baseWidth *= ratio * 1.3f;
			androidx.activity.e_2.l(8, listeners);
		} else {
			listeners.dispatch(new AppStatusEvent(8));
		}
		// Dividing by the screen ratio gives the minimum world size the screen's aspect.
		final double wh = baseWidth / ratio;
		if (gameViewport == null) {
			gameViewport = new ExtendViewport((float) baseWidth,
					(float) wh
			);
			uiViewport = new ExtendViewport((float) baseWidth,
					(float) wh
			);
		} else {
			gameViewport.setMinWorldWidth((float) baseWidth);
			gameViewport.setMinWorldHeight((float) wh);
			uiViewport.setMinWorldWidth((float) baseWidth);
			uiViewport.setMinWorldHeight((float) wh);
		}
		// On the first call, made from create, neither the screen nor the stage exists yet.
		if (gameScreen != null) {
			gameScreen.setViewport(gameViewport);
		}
		if (uiStage != null) {
			uiStage.setViewport(uiViewport);
		}
		// World units per pixel on each axis. In the example above both are 2889 / 2400 ≈ 1300 /
		// 1080 ≈ 1.204, equal because the aspects match.
		final double ratioWidth = baseWidth / sw;
		final double ratioHeight = wh / sh;
		final WorldPxMargin margin = marginProvider.worldMargin();
		final Margins scaledMargin = margin.margin;
		// Provider margins are in pixels: top and bottom are scaled by the height ratio, left and
		// right by the width ratio.
		worldMargin = new
				Margins(scaledMargin.top * (float) ratioHeight, scaledMargin.bottom
				* (float) ratioHeight, scaledMargin.left * (float) ratioWidth, scaledMargin.right *
				(float) ratioWidth
		);
		log.debug("Device width %s device height %s", sw, sh);
		log.debug("World width %s world height %s ratio %s", baseWidth, wh, ratio);
		log.debug("Ratio width %s ratio height %s World Margin %s", ratioWidth,
				ratioHeight, worldMargin
		);
		// Passing the fresh margins on each call keeps the screen in step after every resize.
		if (this.gameScreen != null) {
			this.gameScreen.focusHandler = worldMargin;
		}
	}

	/**
	 * Google and Google Instant give 1280 for a TV, 1600 for a tablet and 1000 otherwise; Amazon
	 * gives 1200. Other platforms give 1600 when tvDetector reports support and 1000 otherwise.
	 */
	public final float computeBaseWidth() {
		final Platform platform = this.platform;
		final Platform googleInstant = Platform.GOOGLE_INSTANT;
		final Platform amazon = Platform.AMAZON;
		final Platform google = Platform.GOOGLE;
		if (platform == google || platform == amazon || platform == googleInstant) {
			final Platform thisPlatform = this.platform;
			if (thisPlatform == google || thisPlatform == googleInstant) {
				boolean isAndroidTV;
				try {
					// A failing TV check counts as not a TV rather than aborting viewport setup.
					isAndroidTV = this.tvDetector.isAvailable();
				} catch (RuntimeException e) {
					log.debug("Unable to determine if this is droid TV");
					isAndroidTV = false;
				}
				boolean isAndroidTablet;
				try {
					// Diagonal in inches from pixels per inch. Example: 1080x1920 at 400 ppi is
					// 2.7 by 4.8 inches, a diagonal of about 5.5, so below the 7-inch tablet
					// threshold.
					final float widthInches = Gdx.graphics.getWidth() / Gdx.graphics.getPpiX();
					final float heightInches = Gdx.graphics.getHeight() / Gdx.graphics.getPpiY();
					final double diagonalInches = Math.sqrt(heightInches * heightInches + widthInches * widthInches);
					isAndroidTablet = diagonalInches >= 7.0;
				} catch (RuntimeException e) {
					isAndroidTablet = false;
					log.debug("Unable to determine if this is droid tablet");
				}
				final boolean isAndroidTablet_ = isAndroidTablet;
				log.info("Is Droid Tablet: " + isAndroidTablet_);
				// A TV result takes precedence over a tablet result when both checks pass.
				if (isAndroidTV) {
					return 1280;
				} else if (isAndroidTablet_) {
					return 1600;
				} else {
					return 1000;
				}
			} else if (thisPlatform == amazon) {
				return 1200;
			} else {
				throw new RuntimeException("Invalid platform");
			}
		} else if (tvDetector.isSupported()) {
			return 1600;
		} else {
			return 1000;
		}
	}

	/**
	 * Collects one HtmlContent per Region, named through AppNames and keyed "locale_" plus the
	 * region's locale code. It then appends the extra items and hands the whole list to
	 * localeIndexer.
	 */
	public final void indexLocales() {
		final List<HtmlContent> items = new ArrayList<>();
		for (Region region : Region.values()) {
			// A region whose name lookup throws is left out, and the remaining regions are still
			// indexed.
			try {
				final String name = AppNames.instance.lookupName(translator, region);
				final HtmlContent item = new HtmlContent(name, "locale_" + region.localeCode);
				items.add(item);
			} catch(RuntimeException e) {
				e.getMessage();
			}
		}
		final List<HtmlContent> items2 = extraLocales.getItems();
		// A null extra list is treated as no extra items.
		if (items2 != null) {
			items.addAll(items2);
		}
		localeIndexer.onItems(items);
	}

	@Override
	public void create() {
		// Must run first because the stage and BoardScreen receive the viewports and worldMargin
		// it creates.
		updateViewports();
		sceneEvents.post(new BaseUiEvent());
		uiStage = new Stage();
		uiStage.setViewport(uiViewport);
		gameScreen = new BoardScreen<>(gameConfig, gameViewport,
				dimension, worldMargin, uiStage
		);
		// The one screen object fills all three holders, so each consumer reaches it through its
		// own holder type.
		statsHolder.set(gameScreen);
		inputProcessorHolder.set(gameScreen);
		stageHolder.set(gameScreen);
		// The gesture detector is always built and published, but it receives input only when
		// gestures are enabled. It is added before the screen so it sees events first.
		final InputMultiplexer inputMultiplexer = new InputMultiplexer();
		GestureDetector gestureDetector = new GestureDetector(gameScreen);
		gestureDetector.setLongPressSeconds(0.5f);
		gestureDetectorHolder.set(gestureDetector);
		if (gestureConfig.enabled) {
			inputMultiplexer.addProcessor(gestureDetector);
		}
		inputMultiplexer.addProcessor(gameScreen);
		Gdx.input.setInputProcessor(inputMultiplexer);
		// Catching BACK stops the OS default handling of the back key, leaving it to the game.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		clipboardHolder.set(Gdx.app.getClipboard());
		final BoardScreen<TYPE, COORD, DIM, MOVE> gameScreen = this.gameScreen;
		gameScreen.push(gameScreen.gameView);
		final GameContext<TYPE, COORD, DIM, MOVE> context = gameScreen.context;
		// With boardLoader enabled, a splash screen is pushed and adsProvider schedules a
		// SplashCallback after the splash delay and a GameStartTask after 0.1. Otherwise the
		// autosave is loaded straight away.
		if (context.boardLoader.enabled) {
			final SplashScreen splashScreen = gameScreen.leaderboardView;
			final DeferredGameCall onSplashDone = new DeferredGameCall(gameScreen, 0);
			gameScreen.push(splashScreen);
			splashScreen.gameRef.info("Showing splash screen");
			context.adsProvider.schedule(new SplashCallback(splashScreen, gameScreen, onSplashDone, 1),
					splashScreen.splashState.delay);
			gameScreen.context.adsProvider.schedule(new GameStartTask(gameScreen, 0), 0.1f);
		} else {
			gameScreen.loadAutosave();
		}
		sceneEvents.post(new WrappedUiEvent());
		final DeepLinkContext restorer = savedGameRestorer;
		// A non-empty key marks a deep-linked game. Its stored entry is deleted before the game
		// starts, so the link is used only once.
		if (!restorer.app.provideKey().isEmpty()) {
			final GameParams positions = restorer.storage.loadGame(restorer.app.provideKey());
			if (positions != null && restorer.storage.hasGame(positions)) {
				restorer.storage.deleteGame(positions);
				// A stored difficulty starts a one-player game as FIRST with TIME_INF; without
				// one, a two-player game starts with NO_TIME.
				final TwoPlayerBoardGameSettings settings =
						restorer.storage.getDifficulty(positions) != null ? TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
								restorer.storage.getDifficulty(positions), TimeConstraints.TIME_INF
						) : TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);
				restorer.tracker.get().startGame(settings);
			}
		}
		try {
			// 172800000 ms is 48 hours. A scheduling failure is only logged and does not stop
			// startup.
			notifier.schedule(Messages.notificationTitle(locale) + " \uD83C\uDFC6", "\uD83D\uDC49 " +
					Messages.notificationBody(locale) + " \uD83D\uDE0E", 172800000L);
		} catch (RuntimeException e) {
			log.debug("Unable to schedule notification: %s", e.getMessage());
		}
		// Locale indexing is likewise best-effort: a failure is logged and create finishes anyway.
		try {
			indexLocales();
		} catch (RuntimeException e) {
			log.debug("Unable to index app: %s", e.getMessage());
		}
	}

	/**
	 * Requires create to have run, since gameScreen is used without a null check; onClose is sent
	 * only on desktop.
	 */
	@Override
	public void dispose() {
		log.info("Application is now disposed");
		gameScreen.dispose();
		assets.dispose();
		if (platform.isDesktop()) {
			platformServices.onClose();
		}
	}

	/**
	 * Each frame clears the screen and advances both stages, then draws the UI stage before the
	 * game screen; renderHook runs last.
	 */
	@Override
	public void render() {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		uiStage.act();
		gameScreen.act();
		uiStage.draw();
		gameScreen.draw();
		renderHook.onRender();
	}

	/**
	 * World size is recomputed before the viewport updates so that update(width, height, true)
	 * recentres the camera on the new world. The screen is then reinitialised and listeners get a
	 * ScreenResizedEvent.
	 */
	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
		log.debug("Game is resizing %s %s", width, height);
		updateViewports();
		if (gameViewport != null) {
			log.debug("Viewport size %s %s %s", System.identityHashCode(gameViewport), gameViewport.getWorldWidth(),
					gameViewport.getWorldHeight()
			);
			gameViewport.update(width, height, true);
			log.debug("Viewport size %s %s %s", System.identityHashCode(gameViewport), gameViewport.getWorldWidth(),
					gameViewport.getWorldHeight()
			);
		}
		if (uiViewport != null) {
			uiViewport.update(width, height, true);
		}
		if (gameScreen != null) {
			gameScreen.init();
		}
		listeners.post(new ScreenResizedEvent());
	}

	/**
	 * Supplies margins in pixels, which updateViewports converts to world units.
	 */
	public interface WorldMarginProvider {

		WorldPxMargin worldMargin();

	}

	/**
	 * enabled decides whether create routes input through the gesture detector.
	 */
	public static final class GestureConfig {

		public final boolean enabled;

		public GestureConfig(boolean enabled) {
			this.enabled = enabled;
		}
	}

	/**
	 * Holds pixel margins; the field is mutable and is read afresh on each updateViewports call.
	 */
	public static final class WorldPxMargin {

		public Margins margin;

		public WorldPxMargin(Margins margin) {
			this.margin = margin;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder("WorldPxMargin{");
			sb.append("margin=").append(margin);
			sb.append('}');
			return sb.toString();
		}
	}
}
