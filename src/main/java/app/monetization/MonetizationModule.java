package app.monetization;

/**
 * Module of the ad unit and product bindings; providers only check it for null.
 */
public final class MonetizationModule {
}
