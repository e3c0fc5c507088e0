/*
 * Keeps the player's in-game coin balance and buys items with it, as a PlatformBridge
 * implementation. matches() charges the balance, records the item in Inventory under a "citem_"
 * key, saves the new balance to libGDX Preferences and announces the change with a
 * CoinBalanceChangedEvent. clear() and start() open a dialog offering share and rewarded-ad
 * options through the dialog host. grantCoins and stop() hand coin credits to a task run on the
 * injected executor.
 */
package app.screens;

import com.badlogic.gdx.Preferences;

import java.util.concurrent.Executor;

import ag.Inventory;
import app.tasks.BoardEventFilter;
import app.event.CoinBalanceChangedEvent;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.ListenerFactory;
import app.event.UiEvent;
import game.Context2;
import app.analytics.Analytics;
import app.di.TaskRunner;
import text.FontSet;
import app.adconfig.PlatformSettings;
import app.adconfig.PriceType;
import ref.Ref;
import platform.Checkable;
import platform.ShareAction;
import app.game.input.InputTracker;
import z.WatchAdAction;
import z8.MaybeLaterAction;

public class CoinBalance implements PlatformBridge {
  public final PriceType productType;
  public final Analytics shareHelper;
  public final Ref<Context2> dialogHost;
  public final ShareAction purchases;
  public final Inventory inventory;
  public final PlatformSettings gameSettings;
  public final Executor executor;
  public final EventDispatcher<GameEvent> eventBus;
  public final InputTracker tracker;
  public final Checkable rewardAds;
  public final Ref<TaskRunner> stageHost;
  public final FontSet localizer;
  public Preferences prefs;
  /**
   * Within this class only matches() writes this value.
   */
  public int coinBalance;

  public CoinBalance(
      PlatformSettings gameSettings,
      EventDispatcher<UiEvent> eventBus,
      ShareAction purchases,
      Inventory inventory,
      EventDispatcher<GameEvent> stage,
      Ref<Context2> dialogHost,
      FontSet localizer,
      Executor executor,
      PriceType productType,
      Checkable rewardAds,
      Ref<TaskRunner> stageHost,
      Analytics shareHelper,
      InputTracker tracker) {
    this.gameSettings = gameSettings;
    this.purchases = purchases;
    this.inventory = inventory;
    this.eventBus = stage;
    this.localizer = localizer;
    this.dialogHost = dialogHost;
    this.executor = executor;
    this.productType = productType;
    this.rewardAds = rewardAds;
    this.stageHost = stageHost;
    this.shareHelper = shareHelper;
    this.tracker = tracker;
    // The UI dispatcher is used only for this subscription and is not stored; the GameEvent
    // dispatcher passed as stage becomes eventBus.
    eventBus.subscribe(
        ListenerFactory.onMatch(BoardEventFilter.FILTER_7, new androidx.activity.g_2(this, 13)));
  }

  @Override
  public int getCount() {
    return coinBalance;
  }

  @Override
  public void clear() {
    showPurchaseDialog("Your current game coin balance is " + coinBalance + ".");
  }

  @Override
  public boolean contains(String id) {
    // Ownership is keyed by prefix: id "knight" is looked up as "citem_knight", the same key
    // matches() adds.
    return inventory.has("citem_" + id);
  }

  @Override
  public void start() {
    String intialMessage = "Sorry, you do not have enough game coins\nfor this purchase!\n";
    showPurchaseDialog(intialMessage);
  }

  @Override
  public void stop() {
    // Grants a fixed 1000 coins through the executor rather than changing the balance directly.
    int amountCoins = 1000;
    grantCoins(amountCoins);
  }

  /**
   * An item already owned succeeds without charge, and a price equal to the balance is allowed.
   * With balance 50 and price 30, the balance becomes 20, the item is recorded, 20 is saved, and
   * an event carrying 50 and 20 is sent. With price 60 the method returns false and nothing
   * changes.
   */
  @Override
  public boolean matches(String id, int price) {
    try {
      if (contains(id)) return true;
      int currentBalance = coinBalance;
      if (currentBalance < price) return false;
      coinBalance = currentBalance - price;
      inventory.add("citem_" + id);
      prefs.putInteger("coin_balance", coinBalance);
      prefs.flush();
      eventBus.dispatch(new CoinBalanceChangedEvent(currentBalance, coinBalance));
      return true;
    } catch (RuntimeException ignored) {
      return false;
    }
  }

  public final void grantCoins(int amountCoins) {
    Runnable updateAction = new CoinBalanceUpdate(this, amountCoins);
    // The credit is applied whenever the executor runs the task, so coinBalance may not include it
    // yet when this returns.
    executor.execute(updateAction);
  }

  public final void showPurchaseDialog(String intialMessage) {
    app.rating.Screen dialog =
        new app.rating.Screen(
            "",
            intialMessage
                + "\nWould you like to share the game\n" + "or watch an ad\n" + "to earn free game coins?");
    // Buttons are added in the order Maybe later, Share, Watch Ad, with labels localized from the
    // board_common table.
    Runnable defaultActon = new MaybeLaterAction(this, 7);
    app.rating.Screen.Button maybeLater =
        new app.rating.Screen.Button(localizer.localize("board_common", "Maybe later"), defaultActon);
    dialog.buttons.add(maybeLater);
    // Label amounts come from these locals, while the actions receive the literals 5 and 20, so
    // change both together. A localized "Share" yields the label "Share +(5)".
    int rewardAmount = 5;
    Runnable shareAction = new EarnCoinShareAction(this, 5);
    app.rating.Screen.Button shareButton =
        new app.rating.Screen.Button(
            localizer.localize("board_common", "Share") + " +(" + rewardAmount + ")",
            shareAction);
    dialog.buttons.add(shareButton);
    int rewardAmount2 = 20;
    Runnable onWatch = new WatchAdAction(this, 20, 1);
    app.rating.Screen.Button watchAdButton =
        new app.rating.Screen.Button(
            localizer.localize("board_common", "Watch Ad") + " +(" + rewardAmount2 + ")",
            onWatch);
    dialog.buttons.add(watchAdButton);
    dialogHost.get().showDialog(dialog);
  }
}
