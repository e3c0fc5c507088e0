package codec;

import java.util.List;

/**
 * Decodes the moves of a saved game: the plain list followed by the moves packed in the extra
 * info.
 */
public interface StateCodecs<MOVE> {

    List<MOVE> decode(List<MOVE> moves, String extraMovesInfo);

    interface Factory {

        <MOVE> StateCodecs<MOVE> create(Object dimension);
    }
}
