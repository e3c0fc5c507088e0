/*
 * Empty abstract base typed by piece, move and render request types; providers here only
 * null-check it.
 */
package game.modules;

import com.rensalix.serializable.move.PieceMove;

import pieces.PieceType;
import pieceview.RenderRequest;

public abstract class GameModule<
    TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderRequest> {

}
