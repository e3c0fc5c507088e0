package encoding;

import java.util.List;

/**
 * The move codec of a board size, as a save uses it.
 */
public interface MoveEncoding {

    interface Encoder {

        MoveEncoding encode(Object dimension);
    }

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
