/*
 * Enumerates the two price kinds, free and paid, with no further behavior.
 */
package app.adconfig;

public enum PriceType {
    FREE, PAID
}
