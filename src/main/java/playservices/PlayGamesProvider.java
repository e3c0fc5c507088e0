package playservices;

/**
 * Module of the Play Games bindings; the component only checks it for null.
 */
public final class PlayGamesProvider {
}
