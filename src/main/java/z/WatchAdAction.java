/*
 * Runnable that, whatever its kind, fetches the executor from the wallet's stageHost at run time.
 * It then submits a new CoinUpdateDispatcher carrying the wallet and the reward amount.
 */
package z;

import app.screens.CoinBalance;
import app.screens.CoinUpdateDispatcher;

/**
 * "Watch Ad" in the earn-coins dialog: the rewarded-ad runner runs the grant of the reward once
 * the ad has been watched.
 */
public final class WatchAdAction implements Runnable {
    public final CoinBalance wallet;
    public final int reward;
    public final int kind;

    public WatchAdAction(CoinBalance wallet, int reward, int kind) {
        this.wallet = wallet;
        this.reward = reward;
        this.kind = kind;
    }

    @Override
    public final void run() {
        wallet.stageHost.get().execute(new CoinUpdateDispatcher(wallet, reward));
    }
}
