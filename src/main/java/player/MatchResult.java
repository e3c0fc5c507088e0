/*
 * The three outcomes a side can have in an online match.
 */
package player;

/**
 * A side's result of an online match.
 */
public enum MatchResult {
    WIN,
    LOSS,
    TIE
}
