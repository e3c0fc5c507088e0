package pieceview;

/**
 * What a game hands to the board view to show after a move.
 */
public interface RenderRequest {
}
