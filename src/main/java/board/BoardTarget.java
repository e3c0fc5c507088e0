/*
 * Holds the board an effect plays on; get returns the same reference given at construction.
 */
package board;

/**
 * The board that an effect is played on.
 */
public final class BoardTarget {

    public final Board<?> board;

    public BoardTarget(Board<?> board) {
        this.board = board;
    }

    public Board<?> get() {
        return board;
    }
}
