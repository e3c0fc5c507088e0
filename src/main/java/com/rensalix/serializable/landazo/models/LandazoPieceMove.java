/*
 * Represents an on-board move as a pair of cells, from and to, plus a mutable integer score read
 * and written through getValue and setValue. Equality and hashing look only at the two cells, so
 * two moves between the same cells match even when their scores differ, and a scored move can be
 * found in a hash set or map by its cells alone.
 */
package com.rensalix.serializable.landazo.models;

import common.Equality;

import strings.ToStringHelpers;

import com.rensalix.serializable.move.ChessBasedPieceMove;
import com.rensalix.serializable.tile.Cell;

import values.HasValue;

import java.util.Arrays;

public class LandazoPieceMove implements ChessBasedPieceMove, HasValue {

  private final Cell fromCell;
  private final Cell toCell;
  /**
   * Public and mutable, and left out of equals and hashCode, so changing it never moves an entry
   * in a hash-based collection.
   */
  public int value;

  public LandazoPieceMove(Cell fromCell, Cell toCell) {
    this.fromCell = fromCell;
    this.toCell = toCell;
  }

  public static LandazoPieceMove of(Cell fromCell, Cell toCell) {
    return new LandazoPieceMove(fromCell, toCell);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LandazoPieceMove that = (LandazoPieceMove) o;
    return Equality.areEqual(fromCell, that.fromCell) &&
        Equality.areEqual(toCell, that.toCell);
  }

  @Override
  public Cell getFromCell() {
    return fromCell;
  }

  @Override
  public Cell getToCell() {
    return toCell;
  }

  @Override
  public int getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {fromCell, toCell});
  }

  @Override
  public void setValue(int value) {
    this.value = value;
  }

  @Override
  public String toString() {
    ToStringHelpers.Helper helper = ToStringHelpers.create(this);
    helper.add("fromCell", fromCell);
    helper.add("toCell", toCell);
    return helper.toString();
  }

  @Override
  public boolean isOnboardMove() {
    return true;
  }
}
