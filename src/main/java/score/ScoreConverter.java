/*
 * Maps a progress value to a Score.
 */
package score;

/**
 * Gives the rank that a progress value reaches.
 */
public interface ScoreConverter {
    Score convert(long progress);
}
