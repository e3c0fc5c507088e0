/*
 * Untyped entry point that turns saved moves back into move objects.
 */
package moves;

import java.util.List;

/**
 * Reads a saved game's moves (their encoded form, plus the extra moves info) back into moves.
 */
public interface MoveParser {
    List parseMoves(List moves, String extraMovesInfo);
}
