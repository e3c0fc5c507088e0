/*
 * A raw provider that keeps five providers and, on each get, wraps them in a new one-player
 * settings panel factory.
 */
package app.screens;

import app.adconfig.GameApp;
import app.rating.WidgetFactory;
import app.tasks.PlayerMode;
import text.FontSet;
import javax.inject.Provider;
import localization.Translator;

public final class OnePlayerSettingsPanelFactoryProvider implements Provider {
  public final Provider<FontSet> gameProvider;

  public final Provider<WidgetFactory> uiProvider;

  public final Provider<Translator> storeProvider;

  public final Provider<GameApp> gameSettingsProvider;

  public final Provider<PlayerMode> playerProvider;

  public OnePlayerSettingsPanelFactoryProvider(
        Provider<FontSet> gameProvider
      , Provider<WidgetFactory> uiProvider
      , Provider<Translator> storeProvider
      , Provider<GameApp> gameSettingsProvider
      , Provider<PlayerMode> playerProvider
    ) {
      // These are stored without null checks; the factory's constructor checks them when get
      // builds it, so a null provider fails there and not here.
      this.gameProvider = gameProvider;
      this.uiProvider = uiProvider;
      this.storeProvider = storeProvider;
      this.gameSettingsProvider = gameSettingsProvider;
      this.playerProvider = playerProvider;
  }

  /**
   * Each call builds a new factory that shares the same five provider objects.
   */
  @Override
  public Object get() {
    return  new OnePlayerSettingsPanelFactory(
            this.gameProvider,
            this.uiProvider,
            this.storeProvider,
            this.gameSettingsProvider,
            this.playerProvider);
  }

}
