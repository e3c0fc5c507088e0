package app.di;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import app.screens.BooleanFlag;

/**
 * Factory with eleven positional providers whose meaning depends on id: 0 builds a PurchaseFlow,
 * any other id builds a za.Shop.
 */
public final class GameProviderFactory implements te.Provider {
    public final int id;
    public final te.Provider provider1;
    public final te.Provider provider2;
    public final te.Provider provider3;
    public final te.Provider provider4;
    public final te.Provider provider5;
    public final te.Provider provider6;
    public final te.Provider provider7;
    public final te.Provider provider8;
    public final te.Provider provider9;
    public final te.Provider provider10;
    public final te.Provider provider11;

    /**
     * Providers are taken in the order the built constructor expects; for id 0 provider3 supplies
     * the executor, for others provider1 does.
     */
    public GameProviderFactory(te.Provider provider1,
                       te.Provider provider2,
                       te.Provider provider3,
                       te.Provider provider4,
                       te.Provider provider5,
                       te.Provider provider6,
                       te.Provider provider7,
                       te.Provider provider8,
                       te.Provider provider9,
                       te.Provider provider10,
                       te.Provider provider11, int id) {

        this.id = id;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                // Each provider is resolved in turn; the casts fail with ClassCastException if the
                // providers were wired in a different order.
                rb.FontSet config = (rb.FontSet) provider1.get();
                ic.Platform adLoader = (ic.Platform) provider2.get();
                Executor executor = (Executor) provider3.get();
                TaskRunner store = (TaskRunner) provider4.get();
                platform.Checkable screenManager = (platform.Checkable) provider5.get();
                platform.ShareAction restoreManager = (platform.ShareAction) provider6.get();
                app.modules.AdsState premiumState = (app.modules.AdsState) provider7.get();
                PurchaseManager purchaseManager = (PurchaseManager) provider8.get();
                gc.ProductCatalog productCatalog = (gc.ProductCatalog) provider9.get();
                app.event.EventDispatcher eventBus = (app.event.EventDispatcher) provider10.get();
                wb.Ref assetBus = (wb.Ref) provider11.get();

                // Argument order must match the PurchaseFlow constructor exactly.
                return new PurchaseFlow(config, adLoader, executor, store, screenManager,
                        restoreManager, premiumState, purchaseManager, productCatalog, eventBus, assetBus);
            }
            default: {
                Executor executor = (Executor) provider1.get();
                BooleanFlag booleanFlag = (BooleanFlag) provider2.get();
                wb.Ref ref = (wb.Ref) provider3.get();
                app.event.EventDispatcher eventDispatcher = (app.event.EventDispatcher) provider4.get();
                app.game.input.InputHandler service = (app.game.input.InputHandler) provider5.get();
                gd.Options options = (gd.Options) provider6.get();
                platform.ShareLinkMap shareLinkMap = (platform.ShareLinkMap) provider7.get();
                platform.ShareHandler shareResultQueue = (platform.ShareHandler) provider8.get();
                za.Tracker cost = (za.Tracker) provider9.get();
                za.Cache cache = (za.Cache) provider10.get();
                za.Formatter formatter = (za.Formatter) provider11.get();

                // Argument order must match the za.Shop constructor.
                return new za.Shop(executor, booleanFlag, ref, eventDispatcher, service, options,
                        shareLinkMap, shareResultQueue, cost, cache, formatter);
            }
        }
    }
}
