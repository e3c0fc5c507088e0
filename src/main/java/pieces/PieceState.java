/*
 * Immutable piece record: id, position and type are all final.
 */
package pieces;

/**
 * A piece instance at a position: its stable id, where it stands and its type.
 */
public class PieceState<TYPE, COORD> {

    public final int id;
    public final COORD position;
    public final TYPE type;

    public PieceState(COORD position, TYPE type, int id) {
        this.position = position;
        this.type = type;
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints as Piece{id=3, position=..., type=...}, using the position's and type's own
        // toString.
        return "Piece{id=" + id + ", position=" + position + ", type=" + type + '}';
    }
}
