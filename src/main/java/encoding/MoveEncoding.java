/*
 * Holds a saved game's moves in two forms side by side; the holder keeps both references as given
 * and never checks that they agree.
 */
package encoding;

import java.util.List;

/**
 * The moves of a saved game as a save writes them.
 */
public interface MoveEncoding {

    /**
     * Moves kept as a list and moves packed into a string.
     */
    final class Encoded<MOVE> {

        public final List<MOVE> moves;

        public final String encoded;

        public Encoded(List<MOVE> moves, String encoded) {
            this.moves = moves;
            this.encoded = encoded;
        }
    }
}
