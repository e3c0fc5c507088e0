package com.rensalix.serializable.move;

/**
 * The root type of a game's moves.
 */
public interface PieceMove {
}
