/*
 * Concrete sound-set preference whose choices are the SoundVariant list held by an injected
 * BoardSoundSets. Event wiring and saving come from SoundSetPreference, which this class feeds
 * with its option list and preference key.
 */
package app.screens;

import java.util.List;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;
import game.Context2;
import app.adconfig.PlatformSettings;
import ref.Ref;
import platform.Checkable;
import platform.Device;

public class BoardSoundSetPreference extends SoundSetPreference<BoardSoundSets.SoundVariant> {
  public final BoardSoundSets soundSets;

  public BoardSoundSetPreference(
      Ref<Context2> gameHost,
      EventDispatcher<UiEvent> uiBus,
      PlatformSettings settingsStore,
      EventDispatcher<GameEvent> eventBus,
      Checkable rewards,
      Device purchaseState,
      BoardSoundSets soundSets) {
    super(gameHost, uiBus, settingsStore, eventBus, rewards, purchaseState);
    this.soundSets = soundSets;
  }

  @Override
  public void applySelection(BoardSoundSets.SoundVariant item) {}

  /**
   * Returns the very list object stored in BoardSoundSets, not a copy, so any change to that list
   * shows up here.
   */
  @Override
  public List<BoardSoundSets.SoundVariant> getOptions() {
    return soundSets.soundSets;
  }

  @Override
  public String getDisplayName() {
    return "";
  }

  @Override
  public GameEvent createEvent() {
    return null;
  }

  /**
   * saveSelection stores the chosen variant's suffix, its getKey value, under this key.
   */
  @Override
  public String getPrefKey() {
    return "boardSoundSet";
  }
}
