package app.screens;

import app.board.Choice;
import app.rating.WidgetFactory;
import app.ui.Popups;
import com.badlogic.gdx.utils.Clipboard;
import device.Platform;
import fonts.FontSet;
import logging.Injector;
import prefs.Sounds;
import util.Ref;

public final class SaveLoadScreenFactory {
  public final te.a_2<Sounds> saveStore;

  public final te.a_2<WidgetFactory> uiFactory;

  public final te.a_2<FontSet> gameState;

  public final te.a_2<Injector> analytics;

  public final te.a_2<Ref<Clipboard>> clipboard;

  public final te.a_2<Platform> logger;

  public final te.a_2<Popups> settingsDialog;

  public final te.a_2<Choice> adapter;

  public SaveLoadScreenFactory(te.a_2<Sounds> saveStore,
      te.a_2<WidgetFactory> uiFactory,
      te.a_2<FontSet> gameState,
      te.a_2<Injector> analytics,
      te.a_2<Ref<Clipboard>> clipboard,
      te.a_2<Platform> logger,
      te.a_2<Popups> settingsDialog,
      te.a_2<Choice> adapter) {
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
   * On null, the argument index in the message is the 1-based constructor position, counted from
   * saveStore as 1.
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
