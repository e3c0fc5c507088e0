/*
 * Holds the pieces that appeared, moved or changed type, plus the removed pieces as Integer
 * values, all kept by MoveInfo.
 */
package change;

import java.util.List;

import moves.MoveInfo;
import pieces.PieceState;

/**
 * The change a move made to a board, as compared before and after.
 */
public class BoardChange<T, C> extends MoveInfo<T, C> {

    public BoardChange(
            List<PieceState<T, C>> appeared,
            List<PieceState<T, C>> moved,
            List<Integer> removed,
            List<PieceState<T, C>> retyped) {
        super(appeared, moved, removed, retyped);
    }
}
