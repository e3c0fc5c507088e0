/*
 * Hands a CoinBalanceUpdate for the same wallet and amount to the wallet's executor, so the change
 * runs on whatever thread that executor uses.
 */
package app.screens;

public final class CoinUpdateDispatcher implements Runnable {
    public final CoinBalance wallet;
    public final int amount;

    @Override
    public final void run() {
        wallet.executor.execute(new CoinBalanceUpdate(wallet, amount));
    }

    public CoinUpdateDispatcher(CoinBalance wallet, int amount) {
        this.wallet = wallet;
        this.amount = amount;
    }
}
