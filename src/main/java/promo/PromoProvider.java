/*
 * Holds a store product id and whether that promotion is on offer.
 */
package promo;

/**
 * The store promotion a "removeads" link buys: its product id, and whether it is on offer.
 */
public class PromoProvider {
    public final String promo;
    public final boolean active;

    public PromoProvider(String promo, boolean active) {
        this.promo = promo;
        this.active = active;
    }

    /**
     * Fixed at construction, so it never changes for this object.
     */
    public boolean isActive() {
        return this.active;
    }
}
