/*
 * Field-less game event that always reports REMOVE_ADS_PURCHASED.
 */
package app.event;

public final class RemoveAdsPurchasedEvent implements GameEvent {

    @Override public EventType getType() {
        return EventType.REMOVE_ADS_PURCHASED;
    }
}
