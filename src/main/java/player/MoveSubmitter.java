package player;

/**
 * Makes a move that a human has already picked, for the turn with the given label.
 */
public interface MoveSubmitter<MOVE> {

    void submit(String label, Object selection, MOVE move);
}
