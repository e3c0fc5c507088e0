package app.flavor;

/**
 * Module of the build-flavour bindings (price type, locale); providers only check it for null.
 */
public final class FlavorModule {
}
