/*
 * Single-method sink that receives a text string.
 */
package ui.board;

public interface TextConsumer {

    void accept(String text);
}
