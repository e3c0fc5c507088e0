/*
 * Runs one deferred job picked by id from three untyped inputs: id 0 carries out a PurchaseFlow
 * action with a callback, and any other id handles a pick in an item chooser. Each branch casts
 * its inputs, so they must match the id.
 */
package app.di;

import app.screens.ChoiceItem;

public final class AssetTask implements Runnable {
    public final int id;
    public final Object host;
    public final Object argument;
    public final Object callback;

    public AssetTask(Object host, Object argument, Object callback, int id) {
        this.id = id;
        this.host = host;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0: {
                PurchaseFlow flow = (PurchaseFlow) host;
                PurchaseFlow.Action action = (PurchaseFlow.Action) argument;
                Runnable runnable = (Runnable) callback;

                // Posted for every action before branching, including an action that matches none
                // of the three.
                flow.eventBus.dispatchAsync(new app.event.FlowEvent(10));

                if (action == PurchaseFlow.Action.WATCH_AD) {
                    flow.eventBus.dispatchAsync(new app.event.AppStatusEvent(9));
                    flow.store.execute(runnable);
                } else if (action == PurchaseFlow.Action.BUY_PREMIUM) {
                    flow.eventBus.dispatchAsync(new app.event.UserActionEvent(8));

                    // With ads already removed there is nothing to buy, so the callback runs at
                    // once.
                    if (flow.premiumState.hasAdsRemoved()) {
                        runnable.run();
                    } else if (flow.productCatalog.hasPremiumProduct()) {
                        // Subscribing before restore and purchase puts the listener in place
                        // first, and the callback then waits for a FILTER_1 event instead of
                        // running now. If no premium product exists, the callback runs at once.
                        flow.eventBus.subscribe(app.event.ListenerFactory.onMatch(app.tasks.EventFilter.FILTER_1, runnable));

                        try {
                            flow.purchaseManager.purchaseRestore();
                            flow.purchaseManager.purchase(flow.productCatalog.premiumSku);
                        } catch (Throwable throwable) {
                            throwable.getMessage();
                        }
                    } else {
                        runnable.run();
                    }
                } else if (action == PurchaseFlow.Action.SHARE) {
                    flow.eventBus.dispatchAsync(new app.event.GameLifecycleEvent(9));
                    flow.restoreManager.share(0L, null, null, runnable);
                }
                break;
            }
            default: {
                app.screens.ItemChooserPanel panel = (app.screens.ItemChooserPanel) host;
                ref.Ref  runnable = (ref.Ref ) argument;
                ChoiceItem item = (ChoiceItem) callback;
                int playerScore = panel.boardProvider.getCount();
                // The item's index serves as its coin price, and the count serves as the player's
                // coins.
                int price = item.getIndex();
                boolean owned = panel.boardProvider.contains(item.getKey());

                // Example: 50 coins, price 80 and not owned calls start(); 100 coins shows the
                // confirm prompt; an owned or free item is selected without asking.
                if ((playerScore < price) && !owned) {
                    panel.boardProvider.start();
                } else {
                    app.screens.SelectItemRunnable select = new app.screens.SelectItemRunnable(panel, item, price, runnable);

                    if ((owned) || (price == 0)) {
                        select.run();
                    } else {
                        panel.game.confirm("Would you like to purchase this asset\nfor "
                                + price + " game coins?", select);
                    }
                }
                break;
            }
        }
    }
}
