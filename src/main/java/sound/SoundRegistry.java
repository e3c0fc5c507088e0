/*
 * One static EnumMap from event type to sound, shared by the whole process. The private
 * constructor blocks instances, and EnumMap rejects null keys.
 */
package sound;

import app.event.EventType;
import app.screens.BoardSoundSets;

import java.util.EnumMap;
import java.util.Map;

/**
 * The shared table of the sound played for each event type.
 */
public final class SoundRegistry {
    public static final Map<EventType, BoardSoundSets.SoundEvent> eventSounds = new EnumMap<>(EventType.class);

    private SoundRegistry() {
    }
}
