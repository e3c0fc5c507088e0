package app.gamedata;

/**
 * Marks the game-services module.
 */
public interface GamesModule {
}
