/*
 * Holds a rank label used in share texts.
 */
package score;

/**
 * A rank that a player's progress reaches, such as a promotion; label is its name in share texts.
 */
public class Score {
    public final String label;

    public Score(String label) {
        this.label = label;
    }
}
