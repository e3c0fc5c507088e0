/*
 * Game event of type CUSTOM_SOUND whose soundName is set after construction.
 */
package app.event;

public class CustomSoundEvent implements GameEvent {

    public String soundName;

    @Override public EventType getType() {
        return EventType.CUSTOM_SOUND;
    }
}
