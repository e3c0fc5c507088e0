/*
 * Contract for reading and replacing a move's integer score.
 */
package tree;

/**
 * A move with the score that a search gave it, from the side that makes it.
 */
public interface ScoredMove {

    int getValue();

    void setValue(int value);
}
