/*
 * Lists the fourteen Landazo piece kinds, seven per color, and gives each a numeric id equal to
 * its declaration position. The nested Factory turns an id back into the constant by indexing the
 * shared cached array, so ids stay stable only while the constant order does.
 */
package com.rensalix.serializable.landazo.models;

import com.rensalix.serializable.side.GameSide;

import entity.Identified;

import ids.IdentifiedType;

public enum LandazoPieceType implements IdentifiedType {
  // WHITE
  WHITE_ROOK,
  WHITE_KNIGHT,
  WHITE_BISHOP,
  WHITE_QUEEN,
  WHITE_KING,
  WHITE_PAWN,
  WHITE_PROMOTED_PAWN,
  // BLACK
  BLACK_ROOK,
  BLACK_KNIGHT,
  BLACK_BISHOP,
  BLACK_QUEEN,
  BLACK_KING,
  BLACK_PAWN,
  BLACK_PROMOTED_PAWN;

  public static final LandazoPieceType[] CACHED_VALUES = values();

  @Override
  public int getId() {
    return ordinal();
  }

  public GameSide getSide() {
    switch (this) {
      case WHITE_ROOK:
      case WHITE_KNIGHT:
      case WHITE_BISHOP:
      case WHITE_QUEEN:
      case WHITE_KING:
      case WHITE_PAWN:
      case WHITE_PROMOTED_PAWN:
        return GameSide.FIRST;
      default:
        return GameSide.SECOND;
    }
  }

  public static final class Factory implements Identified.Factory<LandazoPieceType> {

    public Identified[] values() {
      return cachedValues();
    }

    @Override
    public LandazoPieceType create(int id) {
      // Example: WHITE_QUEEN has id 3 and create(3) returns it; an id outside 0..13 throws
      // ArrayIndexOutOfBoundsException.
      return CACHED_VALUES[id];
    }

    public LandazoPieceType[] cachedValues() {
      return CACHED_VALUES;
    }
  }
}
