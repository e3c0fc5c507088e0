/*
 * Builds one of two objects from eleven positional providers: id 0 builds a PurchaseFlow and any
 * other id a Shop. What each provider field holds depends on id, so the caller must wire them in
 * the order the chosen case reads them. A mismatch surfaces as a ClassCastException at the first
 * get, not at construction. Every get call resolves all eleven providers again and builds a new
 * object, so nothing here is cached.
 */
package app.di;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import app.screens.BooleanFlag;

public final class GameProviderFactory implements javax.inject.Provider {
    public final int id;
    public final javax.inject.Provider provider1;
    public final javax.inject.Provider provider2;
    public final javax.inject.Provider provider3;
    public final javax.inject.Provider provider4;
    public final javax.inject.Provider provider5;
    public final javax.inject.Provider provider6;
    public final javax.inject.Provider provider7;
    public final javax.inject.Provider provider8;
    public final javax.inject.Provider provider9;
    public final javax.inject.Provider provider10;
    public final javax.inject.Provider provider11;

    /**
     * The providers are stored as given with no checks; a null one only fails when get reaches it.
     */
    public GameProviderFactory(javax.inject.Provider provider1,
                       javax.inject.Provider provider2,
                       javax.inject.Provider provider3,
                       javax.inject.Provider provider4,
                       javax.inject.Provider provider5,
                       javax.inject.Provider provider6,
                       javax.inject.Provider provider7,
                       javax.inject.Provider provider8,
                       javax.inject.Provider provider9,
                       javax.inject.Provider provider10,
                       javax.inject.Provider provider11, int id) {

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
            // PurchaseFlow order: fonts, platform, executor, TaskRunner store, checkable screen
            // manager, share action, ads state, PurchaseManager, product, event dispatcher, then
            // the Ref.
            case 0: {
                text.FontSet config = (text.FontSet) provider1.get();
                device.Platform adLoader = (device.Platform) provider2.get();
                Executor executor = (Executor) provider3.get();
                TaskRunner store = (TaskRunner) provider4.get();
                platform.Checkable screenManager = (platform.Checkable) provider5.get();
                platform.ShareAction restoreManager = (platform.ShareAction) provider6.get();
                app.modules.AdsState premiumState = (app.modules.AdsState) provider7.get();
                PurchaseManager purchaseManager = (PurchaseManager) provider8.get();
                app.purchase.Product productCatalog = (app.purchase.Product) provider9.get();
                app.event.EventDispatcher eventBus = (app.event.EventDispatcher) provider10.get();
                ref.Ref assetBus = (ref.Ref) provider11.get();

                // Arguments follow the providers one to one, so swapping two provider slots swaps
                // the constructor arguments.
                return new PurchaseFlow(config, adLoader, executor, store, screenManager,
                        restoreManager, premiumState, purchaseManager, productCatalog, eventBus, assetBus);
            }
            // Shop order: executor, boolean flag, Ref, event dispatcher, input handler, options,
            // share link map, share handler, then the za tracker, cache and formatter.
            default: {
                Executor executor = (Executor) provider1.get();
                BooleanFlag booleanFlag = (BooleanFlag) provider2.get();
                ref.Ref ref = (ref.Ref) provider3.get();
                app.event.EventDispatcher eventDispatcher = (app.event.EventDispatcher) provider4.get();
                input.InputHandler service = (input.InputHandler) provider5.get();
                gd.Options options = (gd.Options) provider6.get();
                platform.ShareLinkMap shareLinkMap = (platform.ShareLinkMap) provider7.get();
                platform.ShareHandler shareResultQueue = (platform.ShareHandler) provider8.get();
                za.Tracker cost = (za.Tracker) provider9.get();
                za.Cache cache = (za.Cache) provider10.get();
                za.Formatter formatter = (za.Formatter) provider11.get();

                // Same one-to-one mapping of the eleven resolved values into the Shop constructor.
                return new za.Shop(executor, booleanFlag, ref, eventDispatcher, service, options,
                        shareLinkMap, shareResultQueue, cost, cache, formatter);
            }
        }
    }
}
