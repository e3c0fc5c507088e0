/*
 * Fallback Choice whose value is always 1 and whose label is empty.
 */
package app.board;

public class DefaultChoice implements Choice {
    @Override
    public int getValue() {
        return 1;
    }

    @Override
    public String getLabel() {
        return "";
    }
}
