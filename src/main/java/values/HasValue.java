/*
 * Redeclares ScoredMove's score getter and setter without adding members.
 */
package values;

/**
 * Something that carries a mutable score.
 */
public interface HasValue extends tree.ScoredMove {
    int getValue();

    void setValue(int value);
}
