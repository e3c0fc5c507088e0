/*
 * A caller asks contains and then add, so each key is acted on once.
 */
package gamestate;

/**
 * The keys of the games whose score has been judged, so that a game is scored once.
 */
public interface ClockSource {

    boolean contains(String key);

    void add(String key);
}
