package network;

/**
 * The online-play connection handed to the deep-link handler and the game context, which keep it.
 */
public interface NetworkClient {
}
