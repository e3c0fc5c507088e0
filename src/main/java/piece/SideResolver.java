/*
 * Maps a piece kind to the side that owns it.
 */
package piece;

import com.rensalix.serializable.side.GameSide;

/**
 * Tells which side a piece belongs to.
 */
public interface SideResolver {
    GameSide getSide2(PieceKind piece);
}
