/*
 * Dependency-injection provider that builds a fresh ThemeScreen on every get() call from nine
 * injected providers. The constructor only stores the providers, so nothing is resolved until
 * get(). get() then calls each provider once, in the order the ThemeScreen constructor takes its
 * arguments, and passes the results straight through. Nothing is cached here, so two get() calls
 * give two separate screens, each with its own freshly resolved dependencies.
 */
package app.screens;

import javax.inject.Provider;

import app.theme.ThemeConfig;
import app.theme.ThemeSpec;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;
import game.Context2;
import app.adconfig.PlatformSettings;
import ref.Ref;
import platform.Checkable;
import platform.Device;

public final class BoardScreenProvider implements Provider<ThemeScreen> {
  public final Provider<PlatformSettings> gameSettingsProvider;
  public final Provider<ThemeScreen.ThemeKey> audioProvider;
  public final Provider<ThemeSpec> boardSettingsProvider;
  public final Provider<Ref<Context2>> stageHostProvider;
  public final Provider<ThemeConfig> settingsProvider;
  public final Provider<Checkable> rewardAdsProvider;
  public final Provider<EventDispatcher<UiEvent>> preferencesProvider;
  public final Provider<Device> productProvider;
  public final Provider<EventDispatcher<GameEvent>> eventBusProvider;

  /**
   * Parameters arrive in a different order from the field declarations; each one is stored under
   * the field of the same name.
   */
  public BoardScreenProvider(
      Provider<ThemeSpec> boardSettingsProvider,
      Provider<Ref<Context2>> stageHostProvider,
      Provider<ThemeConfig> settingsProvider,
      Provider<EventDispatcher<UiEvent>> preferencesProvider,
      Provider<PlatformSettings> gameSettingsProvider,
      Provider<EventDispatcher<GameEvent>> eventBusProvider,
      Provider<ThemeScreen.ThemeKey> audioProvider,
      Provider<Checkable> rewardAdsProvider,
      Provider<Device> productProvider) {
    this.boardSettingsProvider = boardSettingsProvider;
    this.stageHostProvider = stageHostProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.gameSettingsProvider = gameSettingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.audioProvider = audioProvider;
    this.rewardAdsProvider = rewardAdsProvider;
    this.productProvider = productProvider;
  }

  @Override
  public ThemeScreen get() {
    // Several field names do not describe what they supply (audioProvider yields a ThemeKey,
    // productProvider a Device, preferencesProvider the UI-event dispatcher), so match arguments
    // to the ThemeScreen constructor by type, not by name.
    return new ThemeScreen(
        boardSettingsProvider.get(),
        stageHostProvider.get(),
        settingsProvider.get(),
        preferencesProvider.get(),
        gameSettingsProvider.get(),
        eventBusProvider.get(),
        audioProvider.get(),
        rewardAdsProvider.get(),
        productProvider.get());
  }
}
