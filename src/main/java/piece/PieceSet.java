package piece;

/**
 * The set of piece types a game is played with.
 */
public interface PieceSet<P> {
}
