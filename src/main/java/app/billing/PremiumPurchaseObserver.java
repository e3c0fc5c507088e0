/*
 * Receives the purchase manager's callbacks. A completed or restored purchase of the premium SKU
 * becomes a stored flag and one RemoveAdsPurchasedEvent on the game bus. Restores go through
 * handlePurchase one transaction at a time, so the grant logic lives in one place. Install errors,
 * restore errors, purchase errors and cancels are only logged and change no state.
 */
package app.billing;

import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.RemoveAdsPurchasedEvent;
import app.modules.AdsState;
import app.purchase.Product;
import logging.ClassBinding;
import logging.Injector;

/**
 * The store's answers to the purchase manager: a bought or restored premium product removes the
 * ads (the "ads_removed" flag that AdsState reads) and posts RemoveAdsPurchasedEvent; failures and
 * cancels are only logged.
 */
public final class PremiumPurchaseObserver implements PurchaseObserver {
    public final ClassBinding logger;
    public final AdsState adsState;
    public final Product product;
    public final EventDispatcher<GameEvent> events;

    public PremiumPurchaseObserver(Injector injector, AdsState adsState, Product product,
            EventDispatcher<GameEvent> events) {
        this.logger = injector.bindingFor(PremiumPurchaseObserver.class);
        this.adsState = adsState;
        this.product = product;
        this.events = events;
    }

    @Override
    public void handleInstall() {
        logger.debug("Purchase manager installed");
    }

    @Override
    public void handleInstallError(Throwable error) {
        logger.info("Purchase manager install failed: %s", error.getMessage());
    }

    @Override
    public void handleRestore(Transaction[] transactions) {
        // Each restored transaction is judged as if it had been bought just now; unpaid or
        // unrelated ones stop at handlePurchase's guards, and an empty array changes nothing.
        for (Transaction transaction : transactions) {
            handlePurchase(transaction);
        }
    }

    @Override
    public void handleRestoreError(Throwable error) {
        logger.info("Restore failed: %s", error.getMessage());
    }

    @Override
    public void handlePurchase(Transaction transaction) {
        // Three guards: the transaction must be paid, the build must have a premium product, and
        // the identifier must equal that product's SKU; otherwise nothing is stored or sent.
        if (!transaction.isPurchased() || !product.hasPremiumProduct()
                || !product.premiumSku.equals(transaction.getIdentifier())) {
            return;
        }
        // Only the first grant posts the event; a later restore of the same product changes nothing.
        if (adsState.hasAdsRemoved()) {
            return;
        }
        logger.info("Premium %s bought: ads removed", transaction.getIdentifier());
        // The flag is written and flushed before the event is dispatched, so the grant is already
        // stored if a listener throws.
        adsState.preferences.putBoolean("ads_removed", true);
        adsState.preferences.flush();
        events.dispatch(new RemoveAdsPurchasedEvent());
    }

    @Override
    public void handlePurchaseError(Throwable error) {
        logger.info("Purchase failed: %s", error.getMessage());
    }

    @Override
    public void handlePurchaseCanceled() {
        logger.debug("Purchase cancelled");
    }
}
