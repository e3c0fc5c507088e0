/*
 * Holds one provider per injected parameter of SaveLoadScreen and rejects any null provider at
 * construction, reporting its 1-based position; settingsDialog supplies the screen's Popups and
 * adapter supplies its Choice.
 */
package app.screens;

import app.board.Choice;
import app.rating.WidgetFactory;
import app.ui.Popups;
import com.badlogic.gdx.utils.Clipboard;
import device.Platform;
import text.FontSet;
import logging.Injector;
import prefs.Sounds;
import ref.Ref;

public final class SaveLoadScreenFactory {
  /**
   * Providers are stored as given, and none is resolved here.
   */
  public final javax.inject.Provider<Sounds> saveStore;

  public final javax.inject.Provider<WidgetFactory> uiFactory;

  public final javax.inject.Provider<FontSet> gameState;

  public final javax.inject.Provider<Injector> analytics;

  public final javax.inject.Provider<Ref<Clipboard>> clipboard;

  public final javax.inject.Provider<Platform> logger;

  public final javax.inject.Provider<Popups> settingsDialog;

  public final javax.inject.Provider<Choice> adapter;

  public SaveLoadScreenFactory(javax.inject.Provider<Sounds> saveStore,
      javax.inject.Provider<WidgetFactory> uiFactory,
      javax.inject.Provider<FontSet> gameState,
      javax.inject.Provider<Injector> analytics,
      javax.inject.Provider<Ref<Clipboard>> clipboard,
      javax.inject.Provider<Platform> logger,
      javax.inject.Provider<Popups> settingsDialog,
      javax.inject.Provider<Choice> adapter) {
    // Checks run in parameter order, so when several providers are null, the lowest index is the
    // one reported.
    this.saveStore = checkNotNull(saveStore, 1);
    this.uiFactory = checkNotNull(uiFactory, 2);
    this.gameState = checkNotNull(gameState, 3);
    this.analytics = checkNotNull(analytics, 4);
    this.clipboard = checkNotNull(clipboard, 5);
    this.logger = checkNotNull(logger, 6);
    this.settingsDialog = checkNotNull(settingsDialog, 7);
    this.adapter = checkNotNull(adapter, 8);
  }

  /**
   * Returns the reference unchanged so each field is checked and assigned in one statement;
   * argumentIndex only feeds the message.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
