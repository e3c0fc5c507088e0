/*
 * Describes the sound sets a board can use. SoundEvent names each game sound and its base file,
 * and SoundVariant picks, per event, either that base file or a suffixed variant of it.
 */
package app.screens;

import java.util.List;
import java.util.Set;

public class BoardSoundSets {
  public final List<SoundVariant> soundSets;

  public BoardSoundSets(List<SoundVariant> soundSetSuffixes) {
    this.soundSets = soundSetSuffixes;
  }

  public enum SoundEvent {
    ITEM_SELECTED("itemSelected"),
    BRAND_MUSIC("brandMusic"),
    SCORE("score"),
    NEW_HIGHSCORE("newHighscore"),
    ACTION("action"),
    CAPTURED("captured"),
    TAP_MENU("tapMenu"),
    NO_MOVE("noMove"),
    FAILED("failed"),
    WINNING("winning"),
    GAME_OVER("gameOver"),
    CHECK("check");
    public final String eventKey;

    SoundEvent(String eventKey) {
      this.eventKey = eventKey;
    }

    /**
     * The base file is the event key plus ".mp3", so SCORE gives "score.mp3".
     */
    public String getFileName() {
      return eventKey + ".mp3";
    }
  }

  public static class SoundVariant implements ChoiceItem {
    public final String suffix;
    public final int priority;
    public final Set<SoundEvent> overriddenEvents;

    public SoundVariant(String suffix, int priority, Set<SoundEvent> overriddenEvents) {
      this.suffix = suffix;
      this.priority = priority;
      this.overriddenEvents = overriddenEvents;
    }

    @Override
    public String getKey() {
      return suffix;
    }

    @Override
    public int getIndex() {
      return priority;
    }

    /**
     * Only events in overriddenEvents get the suffix, inserted before the extension. With suffix
     * "_b", SCORE becomes "score_b.mp3" if overridden and "score.mp3" otherwise.
     */
    public String resolveFile(SoundEvent type) {
      if (overriddenEvents.contains(type)) {
        return type.getFileName().replace(".mp3", suffix + ".mp3");
      }
      return type.getFileName();
    }
  }
}
