/*
 * One-method contract that reports the name of the board in play.
 */
package sources;

/**
 * The name of the board being played.
 */
public interface BoardNameSource<COORD> {

    String getBoardName();
}
