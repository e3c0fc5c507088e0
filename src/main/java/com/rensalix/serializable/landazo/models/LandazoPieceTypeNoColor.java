/*
 * Drops and restores the color of a piece type: from maps each white or black constant to its
 * colorless kind, and to pairs a kind with a side to get the colored constant back. For any piece
 * type p, from(p).to(p.getSide()) returns p, because both switches pair the same seven kinds and
 * getSide sends white to FIRST.
 */
package com.rensalix.serializable.landazo.models;

import com.rensalix.serializable.side.GameSide;

public enum LandazoPieceTypeNoColor {

  ROOK,
  KNIGHT,
  BISHOP,
  QUEEN,
  KING,
  PAWN,
  PROMOTED_PAWN;

  public static final LandazoPieceTypeNoColor[] CACHED_VALUES = values();

  public static LandazoPieceTypeNoColor from(LandazoPieceType landazoPieceType) {
    // A null argument fails here with NullPointerException, since switching on a null enum does.
    switch (landazoPieceType) {
      case WHITE_KING:
      case BLACK_KING:
        return KING;
      case WHITE_BISHOP:
      case BLACK_BISHOP:
        return BISHOP;
      case WHITE_KNIGHT:
      case BLACK_KNIGHT:
        return KNIGHT;
      case WHITE_QUEEN:
      case BLACK_QUEEN:
        return QUEEN;
      case WHITE_PAWN:
      case BLACK_PAWN:
        return PAWN;
      case WHITE_ROOK:
      case BLACK_ROOK:
        return ROOK;
      case WHITE_PROMOTED_PAWN:
      case BLACK_PROMOTED_PAWN:
        return PROMOTED_PAWN;
    }
    // Reached only if a new LandazoPieceType constant is added without a case here.
    return null;
  }

  /**
   * Only GameSide.FIRST picks the white constant; any other value, null included, picks black.
   * Example: QUEEN.to(SECOND) gives BLACK_QUEEN.
   */
  public LandazoPieceType to(GameSide side) {
    switch (this) {
      case KING:
        return (side == GameSide.FIRST) ? LandazoPieceType.WHITE_KING : LandazoPieceType.BLACK_KING;
      case QUEEN:
        return (side == GameSide.FIRST) ? LandazoPieceType.WHITE_QUEEN : LandazoPieceType.BLACK_QUEEN;
      case PAWN:
        return (side == GameSide.FIRST) ? LandazoPieceType.WHITE_PAWN : LandazoPieceType.BLACK_PAWN;
      case BISHOP:
        return (side == GameSide.FIRST) ? LandazoPieceType.WHITE_BISHOP : LandazoPieceType.BLACK_BISHOP;
      case KNIGHT:
        return (side == GameSide.FIRST) ? LandazoPieceType.WHITE_KNIGHT : LandazoPieceType.BLACK_KNIGHT;
      case ROOK:
        return (side == GameSide.FIRST) ? LandazoPieceType.WHITE_ROOK : LandazoPieceType.BLACK_ROOK;
      case PROMOTED_PAWN:
        return (side == GameSide.FIRST) ? LandazoPieceType.WHITE_PROMOTED_PAWN
            : LandazoPieceType.BLACK_PROMOTED_PAWN;
      // Taken only by a kind with no case above; every current constant has one.
      default:
        return null;
    }
  }
}
