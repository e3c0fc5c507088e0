/*
 * A factory that builds a tutorial page. Its configuration is made from the stored playlist and a
 * sky colour, and its other dependencies come from a splash screen factory's providers.
 */
package app.landazo;

import app.rating.WidgetFactory;
import app.screens.Screen;
import app.screens.ScreenFactory;
import app.screens.TutorialPage;
import app.screens.SplashScreenFactory;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import logging.Injector;
import game.Context2;
import geom.Bounds;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Builds the tutorial page together with its configuration.
 */
public final class LandazoScreenFactory implements ScreenFactory {
  /**
   * Supplies the injector, asset manager, widget factory and locale through its providers on each
   * create call.
   */
  public final SplashScreenFactory factory;

  public final List playlist;

  @Override
  public final Screen create(Context2 context,
      Bounds bounds) {
    TutorialPage.TutorialConfig config = new TutorialPage.TutorialConfig(playlist, Color.SKY,
        "https://www.youtube.com/playlist?list=PLAYLIST_ID");
    // Fails fast with NullPointerException before any provider is called.
    Objects.requireNonNull(factory);
    Injector injector = factory.injectorProvider.get();
    // Each dependency is checked right after it is fetched, with indices 1 to 4 in constructor
    // order, so a null one stops creation before the later providers are called.
    SplashScreenFactory.requireArgument(injector, 1);
    AssetManager manager = factory.assetManagerProvider.get();
    SplashScreenFactory.requireArgument(manager, 2);
    WidgetFactory widgetFactory = factory.widgetFactoryProvider.get();
    SplashScreenFactory.requireArgument(widgetFactory, 3);
    Locale locale = factory.localeProvider.get();
    SplashScreenFactory.requireArgument(locale, 4);
    // The caller's context and bounds pass through unchanged along with the tutorial
    // configuration.
    return new TutorialPage(injector, manager, widgetFactory, locale, context, bounds, config);
  }

  public LandazoScreenFactory(SplashScreenFactory factory, List playlist) {
    this.factory = factory;
    this.playlist = playlist;
  }
}
