/*
 * A single mutable ARGB colour value that can change after construction.
 */
package board;

/**
 * The colour (ARGB) of the result text that the score board shows over the board.
 */
public final class ScoreSource {

    public int value;

    public ScoreSource(int value) {
        this.value = value;
    }
}
