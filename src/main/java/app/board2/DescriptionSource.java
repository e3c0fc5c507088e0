/*
 * A single-method source of the header's text; implementers decide what it says.
 */
package app.board2;

/**
 * A one-line description of the running game for the header.
 */
public interface DescriptionSource {

    String getDescription();
}
