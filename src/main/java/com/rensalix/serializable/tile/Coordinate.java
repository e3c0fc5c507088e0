package com.rensalix.serializable.tile;

/**
 * A position on a board; the bound of every COORD type parameter.
 */
public interface Coordinate {
}
