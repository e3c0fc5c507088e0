package app.game.input;

/**
 * The game module's input binding (type only: the module returns it, nothing calls it).
 */
public interface GameInput {
}
