// Stands in for the online game service that carries a match's turns (its server can't be had
// here): the player is signed out, so no turn goes through it; the network player only keeps it.
package player;

public final class SignedOutNetworkGateway implements NetworkGateway {
}
