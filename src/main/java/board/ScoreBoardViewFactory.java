/*
 * Creates ScoreBoardView instances from fourteen providers. The constructor only keeps the
 * providers and refuses any that is null. create asks every provider for a value on each call, so
 * each view gets whatever the providers hand out at that moment. Both steps check in argument
 * order, so the first null stops creation and is the one reported.
 */
package board;

import com.badlogic.gdx.assets.AssetManager;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.rating.WidgetFactory;
import app.screens.LevelRegistry;
import app.theme.ThemeSpec;
import config.BoardConfig;
import config.LayoutMode;
import game.Context2;
import localization.Translator;
import logging.Injector;
import rating.RatingLookup;
import ref.Ref;
import text.FontSet;

import javax.inject.Provider;

/**
 * Builds ScoreBoardView from the providers of its dependencies (the @AutoFactory factory of the
 * view; every constructor argument is provided).
 */
public final class ScoreBoardViewFactory {
  /**
   * These are held as providers rather than values, so nothing is fetched until create runs.
   */
  public final Provider<Injector> injectorProvider;
  public final Provider<Translator> sideNamesProvider;
  public final Provider<AssetManager> assetsProvider;
  public final Provider<FontSet> fontsProvider;
  public final Provider<WidgetFactory> widgetFactoryProvider;
  public final Provider<ThemeSpec> themeSpecProvider;
  public final Provider<LayoutMode> layoutProvider;
  public final Provider<BoardState> boardStateProvider;
  public final Provider<ScoreSource> scoreSourceProvider;
  public final Provider<Ref<Context2>> contextRefProvider;
  public final Provider<EventDispatcher<GameEvent>> eventDispatcherProvider;
  public final Provider<BoardConfig> configProvider;
  public final Provider<LevelRegistry> playerRegistryProvider;
  public final Provider<RatingLookup> ratingLookupProvider;

  public ScoreBoardViewFactory(
      Provider<Injector> injectorProvider,
      Provider<Translator> sideNamesProvider,
      Provider<AssetManager> assetsProvider,
      Provider<FontSet> fontsProvider,
      Provider<WidgetFactory> widgetFactoryProvider,
      Provider<ThemeSpec> themeSpecProvider,
      Provider<LayoutMode> layoutProvider,
      Provider<BoardState> boardStateProvider,
      Provider<ScoreSource> scoreSourceProvider,
      Provider<Ref<Context2>> contextRefProvider,
      Provider<EventDispatcher<GameEvent>> eventDispatcherProvider,
      Provider<BoardConfig> configProvider,
      Provider<LevelRegistry> playerRegistryProvider,
      Provider<RatingLookup> ratingLookupProvider) {
    // A null provider fails here at once with its position; a null boardStateProvider, for
    // example, throws with index 8, and the providers after it are never checked.
    this.injectorProvider = checkNotNull(injectorProvider, 1);
    this.sideNamesProvider = checkNotNull(sideNamesProvider, 2);
    this.assetsProvider = checkNotNull(assetsProvider, 3);
    this.fontsProvider = checkNotNull(fontsProvider, 4);
    this.widgetFactoryProvider = checkNotNull(widgetFactoryProvider, 5);
    this.themeSpecProvider = checkNotNull(themeSpecProvider, 6);
    this.layoutProvider = checkNotNull(layoutProvider, 7);
    this.boardStateProvider = checkNotNull(boardStateProvider, 8);
    this.scoreSourceProvider = checkNotNull(scoreSourceProvider, 9);
    this.contextRefProvider = checkNotNull(contextRefProvider, 10);
    this.eventDispatcherProvider = checkNotNull(eventDispatcherProvider, 11);
    this.configProvider = checkNotNull(configProvider, 12);
    this.playerRegistryProvider = checkNotNull(playerRegistryProvider, 13);
    this.ratingLookupProvider = checkNotNull(ratingLookupProvider, 14);
  }

  /**
   * Each call builds a new view.
   */
  public ScoreBoardView create() {
    // Values are fetched in the constructor's argument order and passed on in that order; if the
    // eighth provider returns null, the first seven have already been called, the exception
    // carries index 8 and no view is built.
    return new ScoreBoardView(
        checkNotNull(injectorProvider.get(), 1),
        checkNotNull(sideNamesProvider.get(), 2),
        checkNotNull(assetsProvider.get(), 3),
        checkNotNull(fontsProvider.get(), 4),
        checkNotNull(widgetFactoryProvider.get(), 5),
        checkNotNull(themeSpecProvider.get(), 6),
        checkNotNull(layoutProvider.get(), 7),
        checkNotNull(boardStateProvider.get(), 8),
        checkNotNull(scoreSourceProvider.get(), 9),
        checkNotNull(contextRefProvider.get(), 10),
        checkNotNull(eventDispatcherProvider.get(), 11),
        checkNotNull(configProvider.get(), 12),
        checkNotNull(playerRegistryProvider.get(), 13),
        checkNotNull(ratingLookupProvider.get(), 14));
  }

  /**
   * Argument indexes are 1-based, matching the constructor position reported in the message.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    // Returns the same reference when it is not null, so it can wrap an argument inline; the index
    // appears only in the exception message.
    if (reference == null) {
      throw new NullPointerException(
        "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
