package game.modules;

/**
 * Module of the Ref bindings; providers only check it for null.
 */
public final class RefModule {
}
