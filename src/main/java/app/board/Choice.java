/*
 * Contract for an option that exposes an integer value and a text label.
 */
package app.board;

public interface Choice {
    int getValue();

    String getLabel();
}
