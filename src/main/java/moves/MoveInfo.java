/*
 * Immutable record of one move's effect on a board, grouped by kind of change.
 */
package moves;

import java.util.List;

import pieces.PieceState;

/**
 * How one move changed a board, by piece id: the pieces that appeared, moved, were taken off
 * (ids only) and changed type in place.
 */
public class MoveInfo<T, C> {

    public final List<PieceState<T, C>> added;
    public final List<PieceState<T, C>> moved;
    /**
     * Captured pieces are listed by id alone, without a position or type.
     */
    public final List<Integer> captured;
    public final List<PieceState<T, C>> promoted;

    public MoveInfo(
            List<PieceState<T, C>> added,
            List<PieceState<T, C>> moved,
            List<Integer> captured,
            List<PieceState<T, C>> promoted) {
        this.added = added;
        this.moved = moved;
        this.captured = captured;
        this.promoted = promoted;
    }
}
