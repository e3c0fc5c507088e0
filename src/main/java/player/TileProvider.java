package player;

/**
 * The game state behind the clock: the clock only counts while it is ready.
 */
public interface TileProvider<COORD> {

    boolean isReady();
}
