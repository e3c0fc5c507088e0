/*
 * The one value that the board needs from the screen's input handler.
 */
package input;

/**
 * The screen's input handler, as the board reads it: the spacing between the board's cells.
 */
public interface InputHandler {

    float spacing();
}
