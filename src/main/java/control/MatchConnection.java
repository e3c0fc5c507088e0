package control;

/**
 * The connection of an online match; the network player only keeps it.
 */
public interface MatchConnection {
}
