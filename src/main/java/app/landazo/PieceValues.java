/*
 * Gives each colourless Landazo piece kind a fixed integer value, from 0 for the king up to 50 for
 * the rook.
 */
package app.landazo;

import com.rensalix.serializable.landazo.models.LandazoPieceTypeNoColor;

public class PieceValues {
    
    public static int getPieceValue(final LandazoPieceTypeNoColor landazoPieceTypeNoColor) {
        switch (landazoPieceTypeNoColor) {
            case KING:
                return 0;
    
            case ROOK:
                return 50;
    
            case BISHOP:
                return 25;
    
            case KNIGHT:
                return 32;
    
            case PAWN:
                return 10;
    
            // Queen and promoted pawn share one value of 15, which is one and a half times the
            // pawn's 10.
            case QUEEN:
            case PROMOTED_PAWN:
                return 15;
        }
        // Reached only for an enum constant not listed above. A null argument fails with
        // NullPointerException at the switch instead.
        throw new RuntimeException("Invalid piece " + landazoPieceTypeNoColor);
    }
}
