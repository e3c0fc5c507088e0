package moves;

import pieces.PieceType;

/**
 * A piece type, under the name the component wiring bounds its TYPE parameter with.
 */
public interface Move extends PieceType {
}
