package game.modules;

/**
 * Module of the play mode binding; providers only check it for null.
 */
public final class ModeModule {
}
