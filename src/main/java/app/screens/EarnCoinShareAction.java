/*
 * Runnable behind an earn-coins share button: it logs a click event through the screen's
 * shareHelper, then starts a share through the screen's purchases, passing a new
 * CoinUpdateDispatcher for the same screen.
 */
package app.screens;

public final class EarnCoinShareAction implements Runnable {
  public final CoinBalance screen;

  public EarnCoinShareAction(CoinBalance screen, int n) {
    this.screen = screen;
  }

  @Override
  public final void run() {
    screen.shareHelper.logEvent("ui_events", "earn_coin_share_clicked");
    screen.purchases.share(0L, null, null, new CoinUpdateDispatcher(screen, 5));
  }
}
