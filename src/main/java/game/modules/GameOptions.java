/*
 * Offers one shared default instance; the class has no state of its own.
 */
package game.modules;

/**
 * The options of a game; the graph binds the default ones.
 */
public final class GameOptions {
    public static final GameOptions DEFAULT = new GameOptions();
}
