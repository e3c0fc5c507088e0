/*
 * Turns each kind of board change into an Action keyed by the piece's id: a move, a capture, a
 * removal, a type change or an addition. Moves and additions also take the target square.
 */
package animation;

import actions.Action;
import com.rensalix.serializable.tile.Coordinate;
import pieces.PieceType;

/**
 * Makes the animation steps that change the pieces shown on a board.
 */
public interface AnimationFactory {

    Action movePiece(int pieceId, Coordinate coordinate);

    Action capturePiece(int pieceId);

    Action removePiece(int pieceId);

    Action changePieceType(int pieceId, PieceType type);

    Action addPiece(int pieceId, PieceType type, Coordinate coordinate);
}
