/*
 * An immutable pair of an on/off flag and the id of the product to sell; isEnabled just reports
 * the flag.
 */
package app.billing;

/**
 * The remove-ads product on sale for real money, when the build offers it.
 */
public final class PurchaseOffer {
    public final boolean enabled;
    public final String productId;

    public PurchaseOffer(boolean enabled, String productId) {
        this.enabled = enabled;
        this.productId = productId;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
