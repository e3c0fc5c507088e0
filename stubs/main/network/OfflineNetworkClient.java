// Stands in for the online game service's connection (its server can't be had here): the player
// is signed out, so nothing is connected; the deep-link handler and the game context only keep it.
package network;

public final class OfflineNetworkClient implements NetworkClient {
}
