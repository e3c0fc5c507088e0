package player;

/**
 * The online service that carries a match's turns; the network player only keeps it.
 */
public interface NetworkGateway {
}
