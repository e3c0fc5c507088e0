package game.modules;

/**
 * Module of the game options binding; providers only check it for null.
 */
public final class OptionsModule {
}
