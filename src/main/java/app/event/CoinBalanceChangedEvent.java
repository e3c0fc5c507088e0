/*
 * Carries the coin balance before and after a change, reported as COIN_BALANCE_CHANGED; listeners
 * work out the difference themselves.
 */
package app.event;

public class CoinBalanceChangedEvent implements GameEvent {

    public final int balanceBefore;
    public final int balanceAfter;

    public CoinBalanceChangedEvent(int balanceBefore, int balanceAfter) {
        this.balanceBefore = balanceBefore;
        this.balanceAfter = balanceAfter;
    }

    @Override public EventType getType() {
        return EventType.COIN_BALANCE_CHANGED;
    }
}
