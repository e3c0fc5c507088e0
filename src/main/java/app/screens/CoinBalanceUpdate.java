/*
 * Adds amount to the wallet's in-memory coin total and writes the new total to its preferences
 * under "coin_balance". It then dispatches a CoinBalanceChangedEvent that carries the old and new
 * totals.
 */
package app.screens;

import app.event.CoinBalanceChangedEvent;

public final class CoinBalanceUpdate implements Runnable {
    public final CoinBalance wallet;
    public final int amount;

    @Override
    public final void run() {
        try {
            // The old total is read before the update so the event can report both values, e.g.
            // 100 plus 25 dispatches (100, 125).
            int oldBalance = wallet.coinBalance;
            wallet.coinBalance = amount + oldBalance;
            wallet.prefs.putInteger("coin_balance", wallet.coinBalance);
            // Flushing before the dispatch means listeners run after the new total has been
            // written.
            wallet.prefs.flush();
            wallet.eventBus.dispatch(new CoinBalanceChangedEvent(oldBalance, wallet.coinBalance));
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    public CoinBalanceUpdate(CoinBalance wallet, int amount) {
        this.wallet = wallet;
        this.amount = amount;
    }
}
