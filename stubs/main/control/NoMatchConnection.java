// Stands in for the connection of an online match (the online service's server can't be had
// here): no match is connected; the network player only keeps it.
package control;

public final class NoMatchConnection implements MatchConnection {
}
