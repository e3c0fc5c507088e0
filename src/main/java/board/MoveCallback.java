/*
 * Shows a list of moves one at a time through MoveApplier.
 */
package board;

import app.rules.MoveApplier;

import java.util.List;

/**
 * Runs when a move of a list has been shown: plays the next move, and ends the turn after the
 * last one.
 */
public final class MoveCallback implements Runnable {

    public final MoveApplier applier;
    public final int index;
    public final List moves;
    public final int kind;

    public MoveCallback(MoveApplier applier, int index, List moves, int kind) {
        this.applier = applier;
        this.index = index;
        this.moves = moves;
        this.kind = kind;
    }

    @Override
    public void run() {
        // index is the move just shown; with three moves, index 1 plays move 2 and index 2 ends
        // the turn, while an empty list at index 0 ends it at once.
        if (index + 1 < moves.size()) {
            applier.applyMoveAt(moves, index + 1);
        } else {
            applier.context.advanceTurn();
        }
    }
}
