package com.rensalix.serializable.tile;

/**
 * The size of a board whose positions are of type C.
 */
public interface DimensionType<C> {
}
