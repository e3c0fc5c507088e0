package pieces;

/**
 * The root of a game's piece types; the bound of every TYPE type parameter.
 */
public interface PieceType {
}
