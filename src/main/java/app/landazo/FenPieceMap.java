/*
 * Builds a table from piece letters to piece types and hands it to the PieceNotation superclass,
 * which does the lookups. Uppercase K, B, N, Q, R and P map to the white pieces, and the same
 * letters in lowercase map to the black ones.
 */
package app.landazo;

import com.rensalix.serializable.landazo.models.LandazoPieceType;

import app.collect.MutableMap;
import notation.PieceNotation;

/**
 * Maps the letters of a FEN piece field to Landazo piece types.
 */
public final class FenPieceMap extends PieceNotation {

    public FenPieceMap() {
        // Each instance builds its own map, because createPieceMap makes a new one on every call.
        super(createPieceMap());
    }

    private static MutableMap<Character, LandazoPieceType> createPieceMap() {
        MutableMap<Character, LandazoPieceType> map = new MutableMap<>(16);

        // white pieces
        map.put('K', LandazoPieceType.WHITE_KING);
        map.put('B', LandazoPieceType.WHITE_BISHOP);
        map.put('N', LandazoPieceType.WHITE_KNIGHT);
        map.put('Q', LandazoPieceType.WHITE_QUEEN);
        map.put('R', LandazoPieceType.WHITE_ROOK);
        map.put('P', LandazoPieceType.WHITE_PAWN);

        // black pieces
        map.put('k', LandazoPieceType.BLACK_KING);
        // Keys are case-sensitive, so 'b' and 'B' are separate entries. The twelve keys are all
        // distinct, so no put replaces an earlier one.
        map.put('b', LandazoPieceType.BLACK_BISHOP);
        map.put('n', LandazoPieceType.BLACK_KNIGHT);
        map.put('q', LandazoPieceType.BLACK_QUEEN);
        map.put('r', LandazoPieceType.BLACK_ROOK);
        map.put('p', LandazoPieceType.BLACK_PAWN);

        return map;
    }
}
