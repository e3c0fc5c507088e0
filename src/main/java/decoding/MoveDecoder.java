/*
 * Rebuilds a move list from moves already decoded plus extra moves packed as Base64 at two bytes
 * each; subclasses decode one pair through decodeMove.
 */
package decoding;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.move.PieceMove;

import java.util.ArrayList;
import java.util.List;

import movegen.MoveRules;

/**
 * Turns the bytes of saved moves back into moves; a game supplies the decoding of one move.
 */
public abstract class MoveDecoder implements MoveRules<PieceMove> {

    /** Two bytes a move: the from cell and the to cell. */
    public static final int BYTES_PER_MOVE = 2;

    public abstract PieceMove decodeMove(byte[] bytes, int offset);

    @Override
    public List<PieceMove> decode(List<PieceMove> moves, String extraMovesInfo) {
        List<PieceMove> decoded = new ArrayList<>();
        // A null list counts as empty; the given moves come first, in their order.
        if (moves != null) {
            decoded.addAll(moves);
        }
        if (extraMovesInfo != null && !extraMovesInfo.isEmpty()) {
            byte[] bytes = Base64Coder.decode(extraMovesInfo);
            // A trailing odd byte is skipped: five bytes decode moves at offsets 0 and 2 only.
            for (int offset = 0; offset + BYTES_PER_MOVE <= bytes.length; offset += BYTES_PER_MOVE) {
                decoded.add(decodeMove(bytes, offset));
            }
        }
        return decoded;
    }
}
