package reporting;

import moves.MoveParser;

/**
 * Reports the result of an online match.
 */
public interface ResultReporter {

    /**
     * Told when the result has been reported; it also reads a received match's moves.
     */
    interface Callback {

        /** The parser of moves saved on a board of this dimension. */
        MoveParser parserFor(Object dimension);
    }
}
