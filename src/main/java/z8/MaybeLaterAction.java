/*
 * Runnable with an empty body; running it reads no field and changes no state.
 */
package z8;

import app.screens.CoinBalance;

/**
 * "Maybe later" in the earn-coins dialog: the dialog closes and nothing else happens.
 */
public final class MaybeLaterAction implements Runnable {
    public final CoinBalance wallet;
    public final int kind;

    public MaybeLaterAction(CoinBalance wallet, int kind) {
        this.wallet = wallet;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
