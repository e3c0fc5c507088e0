/*
 * Field-less game event that always reports UNLOCK_ACHIEVEMENT.
 */
package app.event;

public final class UnlockAchievementEvent implements GameEvent {

    @Override public EventType getType() {
        return EventType.UNLOCK_ACHIEVEMENT;
    }
}
