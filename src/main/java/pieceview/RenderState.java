/*
 * What one render pass should animate: moved pieces, a captured piece id, the selection, type
 * changes, re-added pieces, check and the player choices. A null getter result means nothing of
 * that kind.
 */
package pieceview;

import com.rensalix.serializable.tile.Cell;

import pieces.PieceState;
import pieces.PieceType;

import java.util.List;

public interface RenderState<TYPE extends PieceType> extends RenderRequest {
    Integer getPieceId();

    List<PieceState<TYPE, Cell>> getHighlightMoves();

    Cell getSelectedCell();

    boolean hasRipple();

    List<TYPE> getPlayers();

    List<PieceState<TYPE, Cell>> getLastMoves();

    List<PieceState<TYPE, Cell>> getCaptures();

    PieceState<TYPE, Cell> getLastMove();

    boolean isCheck();
}
