package app.deeplink;

/**
 * A saved game named by a deep link's query; GameStorage loads, checks and consumes it.
 */
public final class GameParams {
}
