package game.modules;

/**
 * Module of the remote feature bindings; providers only check it for null.
 */
public final class FeaturesModule {
}
