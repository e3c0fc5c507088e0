package api;

/**
 * Client of the game's web API; bound in the graph and handed to ApiClientProvider.
 */
public class ApiClient {
}
