/*
 * Field-less game event that always reports DYNAMIC_SHARING_LINK_CREATED as its type.
 */
package app.event;

public final class DynamicSharingLinkEvent implements GameEvent {

    @Override public EventType getType() {
        return EventType.DYNAMIC_SHARING_LINK_CREATED;
    }
}
