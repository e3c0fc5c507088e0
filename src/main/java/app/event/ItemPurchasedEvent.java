/*
 * Carries a purchased item's identifier and a count, reported as ITEM_PURCHASED; count is not
 * range-checked.
 */
package app.event;

public final class ItemPurchasedEvent implements GameEvent {

    public final String itemId;
    public final int count;

    public ItemPurchasedEvent(String itemId, int count) {
        this.itemId = itemId;
        this.count = count;
    }

    @Override public EventType getType() {
        return EventType.ITEM_PURCHASED;
    }
}
