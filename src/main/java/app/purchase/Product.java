/*
 * Wraps a premium SKU string that may be null.
 */
package app.purchase;

/**
 * The product sold in the store: the premium SKU (which removes ads), or none.
 */
public final class Product {
    public final String premiumSku;

    public Product(String premiumSku) {
        this.premiumSku = premiumSku;
    }

    public boolean hasPremiumProduct() {
        // Only a null SKU means there is no product; any non-null string counts as one.
        return premiumSku != null;
    }
}
