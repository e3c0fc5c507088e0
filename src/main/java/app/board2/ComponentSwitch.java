/*
 * Lets one provider class stand in for three bindings. Each get() call resolves all five stored
 * providers, first through fifth, and passes the results positionally to the constructor that id
 * picks, so each call yields a new object. The providers are raw, so every result is cast to the
 * expected type, and a mis-wired slot shows up as a ClassCastException only when get() runs.
 */
package app.board2;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;

import app.event.EventDispatcher;

import fonts.FontConfig;
import text.FontSet;

import app.locale.LanguageProvider;

import localization.Translator;

import logging.Injector;

import app.landazo.LandazoBoardRenderer;

import app.tasks.PlayerMode;

import pieceview.HintLayer;

import ref.Ref;

import sources.BoardNameSource;

/**
 * One provider class for three bindings chosen by id: 0 gives DifficultyDescriber, 1 gives
 * FontSet, and anything else gives LandazoBoardRenderer.
 */
public final class ComponentSwitch implements javax.inject.Provider {
  public final int id;

  public final javax.inject.Provider first;

  public final javax.inject.Provider second;

  public final javax.inject.Provider third;

  public final javax.inject.Provider fourth;

  public final javax.inject.Provider fifth;

  /**
   * Slot meaning depends on id: for example, first carries a Translator for 0, a LanguageProvider
   * for 1 and a Ref otherwise.
   */
  public ComponentSwitch(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, javax.inject.Provider fourth,
      javax.inject.Provider fifth, int id) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        Translator translator = (Translator) first.get();
        SettingsHolder holder = (SettingsHolder) second.get();
        BoardNameSource boardNames = (BoardNameSource) third.get();
        PlayerMode playerMode = (PlayerMode) fourth.get();
        AIDifficultyRenderingConfigurator configurator = (AIDifficultyRenderingConfigurator) fifth.get();
        // Built with the diamond on raw arguments, so the coordinate type of DifficultyDescriber
        // is not checked here.
        return new DifficultyDescriber<>(translator, holder, boardNames, playerMode, configurator);
      }
      case 1: {
        LanguageProvider languageProvider = (LanguageProvider) first.get();
        Injector injector = (Injector) second.get();
        AssetManager manager = (AssetManager) third.get();
        FontConfig fontConfig = (FontConfig) fourth.get();
        EventDispatcher dispatcher = (EventDispatcher) fifth.get();
        return new FontSet(languageProvider, injector, manager, fontConfig, dispatcher);
      }
      // Any id other than 0 or 1, including negative values, builds the renderer.
      default: {
        Ref ref = (Ref) first.get();
        Injector injector = (Injector) second.get();
        EventDispatcher dispatcher = (EventDispatcher) third.get();
        HintLayer layer = (HintLayer) fourth.get();
        AssetManager manager = (AssetManager) fifth.get();
        return new LandazoBoardRenderer(ref, injector, dispatcher, layer, manager);
      }
    }
  }
}
