/*
 * Holds the collaborators that AssetTask reads when it carries out a PurchaseFlow.Action, and that
 * ChainedTask uses to post its follow-up event.
 */
package app.di;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

public final class PurchaseFlow {

    public final text.FontSet config;
    public final device.Platform adLoader;
    public final TaskRunner store;
    public final platform.Checkable screenManager;
    public final platform.ShareAction restoreManager;
    /**
     * Checked first for BUY_PREMIUM: once ads are removed, the purchase step is skipped.
     */
    public final app.modules.AdsState premiumState;
    public final PurchaseManager purchaseManager;
    public final app.purchase.Product productCatalog;
    /**
     * Every dispatch in the action handling goes through this bus, and the premium purchase
     * subscribes its completion listener here.
     */
    public final app.event.EventDispatcher<app.event.GameEvent> eventBus;
    public final ref.Ref<game.Context2> assetBus;

    public PurchaseFlow(text.FontSet config, device.Platform adLoader,
                        Executor executor, TaskRunner store, platform.Checkable screenManager,
                        platform.ShareAction restoreService, app.modules.AdsState premiumState,
                        PurchaseManager purchaseManager, app.purchase.Product productCatalog,
                        app.event.EventDispatcher<app.event.GameEvent> eventBus, ref.Ref<game.Context2> assetBus) {
        this.config = config;
        this.adLoader = adLoader;
        this.store = store;
        this.screenManager = screenManager;
        this.restoreManager = restoreService;
        this.premiumState = premiumState;
        this.purchaseManager = purchaseManager;
        this.productCatalog = productCatalog;
        this.eventBus = eventBus;
        this.assetBus = assetBus;
    }

    /**
     * The three actions AssetTask branches on; each posts its own event before acting.
     */
    public enum Action {
        WATCH_AD, SHARE, BUY_PREMIUM
    }
}
