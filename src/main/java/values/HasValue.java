package values;

/**
 * Something that carries a mutable score.
 */
public interface HasValue {
    int getValue();

    void setValue(int value);
}
