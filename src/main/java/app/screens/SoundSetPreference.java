/*
 * Base class for a persisted choice among ChoiceItem options, such as a sound set. Its constructor
 * subscribes to the UI dispatcher and registers a listener on the game host. Subclasses supply the
 * options, the preference key and an optional change event, and saveSelection applies, saves and
 * announces a new choice.
 */
package app.screens;

import com.badlogic.gdx.Preferences;

import java.util.List;

import common.Equality;
import app.tasks.BoardEventFilter;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.ListenerFactory;
import app.event.UiEvent;
import game.Context2;
import h4.RefreshAction;
import app.adconfig.PlatformSettings;
import ref.Ref;
import platform.Checkable;
import platform.Device;

public abstract class SoundSetPreference<T extends ChoiceItem> {
  public final PlatformSettings settingsStore;
  public final Checkable rewards;
  public final Device purchaseState;
  public final EventDispatcher<GameEvent> eventBus;
  public final Ref<Context2> gameHost;
  public Preferences prefs;
  /**
   * saveSelection compares this by key, and a null value counts as a change.
   */
  public T current;

  public SoundSetPreference(
      Ref<Context2> gameHost,
      EventDispatcher<UiEvent> uiBus,
      PlatformSettings settingsStore,
      EventDispatcher<GameEvent> eventBus,
      Checkable rewards,
      Device purchaseState) {
    this.gameHost = gameHost;
    this.settingsStore = settingsStore;
    this.eventBus = eventBus;
    this.rewards = rewards;
    this.purchaseState = purchaseState;
    uiBus.subscribe(
        ListenerFactory.onMatch(BoardEventFilter.FILTER_5, new androidx.activity.g_2(this, 6)));
    gameHost.listen(new RefreshAction(this, 9));
  }

  public abstract void applySelection(T selection);

  public abstract List<T> getOptions();

  public abstract String getDisplayName();

  public abstract GameEvent createEvent();

  public abstract String getPrefKey();

  /**
   * With current key "a", choosing "b" stores "b" and dispatches the event. Choosing "b" again
   * stores it but dispatches nothing.
   */
  public void saveSelection(T selection) {
    try {
      applySelection(selection);
      prefs.putString(getPrefKey(), selection.getKey());
      prefs.flush();
      T previous = current;
      if (previous == null || !Equality.same(previous.getKey(), selection.getKey())) {
        GameEvent event = createEvent();
        // current is updated before dispatch, so listeners reacting to the event see the new
        // selection; a null event skips dispatch.
        if (event != null) {
          this.current = selection;
          eventBus.dispatch(event);
        }
      }
      this.current = selection;
    } catch (RuntimeException error) {
      error.getMessage();
    }
  }
}
