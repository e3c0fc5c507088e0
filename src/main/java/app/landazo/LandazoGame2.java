/*
 * Wraps a LandazoGame state as a board game, copying it for snapshots and reacting to settings
 * changes. Applying a move compares board copies taken before and after the move and packs the
 * differences into a LandazoMoveResult. These differences are pieces that appeared, moved, were
 * removed or had their surrounding value change. Settings changes either load the challenge or
 * restart the session.
 */
package app.landazo;

import change.BoardChange;
import collect.FrozenCollection;
import collect.FrozenList;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import common.Equality;
import logging.DefaultLogger;
import logging.Injector;
import engine.BoardGame;
import engine.Game;
import engine.PieceGame;
import grid.PieceBoard;
import model.GameModel;
import piece.PieceKind;
import piece.PlacedPiece;
import pieceview.RenderRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Game wrapper that applies Landazo moves and reports how the board changed.
 */
public class LandazoGame2 extends BoardGame {

  /**
   * The same state object is passed to the superclass and kept here for Landazo-specific calls.
   */
  public final LandazoGame state;

  public LandazoGame2(Injector injector, LandazoGame state) {
    super(injector, state);
    this.state = state;
  }

  @Override
  public Game copy() {
    // The new wrapper holds state.copy() rather than this instance's state.
    return new LandazoGame2(injector, state.copy());
  }

  @Override
  public Dimension getDimension() {
    // Throws ClassCastException if the state is not a game.AbstractPieceGame.
    return ((game.AbstractPieceGame<?, ?>) state).board.getDimension();
  }

  @Override
  public GameModel getState() {
    return state;
  }

  @Override
  public RenderRequest applyMove(PieceMove move) {
    LandazoPieceMove mv = (LandazoPieceMove) move;
    // The board is copied before the move so the old positions survive the change made in place by
    // applyMove.
    final PieceBoard oldBoard = state.getBoard().copy();
    state.applyMove(mv);
    final PieceBoard newBoard = state.getBoard();

    Iterable<Coordinate> oldCoords = oldBoard.coordinates();
    androidx.lifecycle.n_2.s(Equality.areEqual(oldCoords, newBoard.coordinates()));

    // These maps record each piece id's old coordinate and old surrounding value; if one id sits
    // on two cells, the last cell iterated wins.
    HashMap<Integer, Coordinate> oldIds = new HashMap<>();
    HashMap<Integer, Integer> oldSurrounding = new HashMap<>();
    for (Coordinate coord : oldCoords) {
      int id = oldBoard.getPieceId(coord);
      // -1 marks an empty cell, which has no piece to track.
      if (id == -1) {
        continue;
      }
      oldIds.put(id, coord);
      oldSurrounding.put(id, oldBoard.getSurrounding(coord));
    }

    // value is not used
    int marker = FrozenList.INIT_MARKER;
    // Each result array starts with room for four entries and grows only when full; the matching
    // count says how many slots are filled.
    Object[] appearedList = new Object[4];
    Object[] movedList = new Object[4];
    Object[] removedList = new Object[4];
    Object[] surroundingUpdates = new Object[4];
    HashSet<Integer> allIds = new HashSet<>();
    int appearedCount = 0;
    int movedCount = 0;
    int updatedCount = 0;

    // The new board is walked through the old board's coordinates, so cells that exist only on the
    // new board are not visited.
    for (Coordinate coordinate : oldCoords) {
      int newId = newBoard.getPieceId(coordinate);
      if (newId == -1) {
        continue;
      }
      PieceKind piece = newBoard.getPiece(coordinate);

      PlacedPiece entry =
          new PlacedPiece<>(coordinate, piece, newId);

      allIds.add(newId);

      Coordinate oldCoordinate = oldIds.get(newId);
      // An id absent before the move counts as appeared; it is never also counted as moved or
      // surrounding-updated.
      if (oldCoordinate == null) {
        int size = appearedCount + 1;
        if (appearedList.length < size) {
          appearedList = Arrays.copyOf(appearedList,
              FrozenCollection.Growth.expandedCapacity(appearedList.length, size));
        }
        appearedList[appearedCount] = entry;
        appearedCount = size;
      } else {
        // A piece counts as moved when its id now sits elsewhere, for example id 7 going from
        // (0,0) to (1,0).
        if (!Equality.areEqual(oldCoordinate, coordinate)) {
          int size = movedCount + 1;
          if (movedList.length < size) {
            movedList = Arrays.copyOf(movedList,
                FrozenCollection.Growth.expandedCapacity(movedList.length, size));
          }
          movedList[movedCount] = entry;
          movedCount = size;
        }

        // A piece whose surrounding value changed is listed here whether or not it moved, so one
        // entry can appear in both lists.
        if (oldSurrounding.get(newId) != newBoard.getSurrounding(coordinate)) {
          int size = updatedCount + 1;
          if (surroundingUpdates.length < size) {
            surroundingUpdates = Arrays.copyOf(surroundingUpdates,
                FrozenCollection.Growth.expandedCapacity(surroundingUpdates.length, size));
          }
          surroundingUpdates[updatedCount] = entry;
          updatedCount = size;
        }
      }
    }

    int removedCount = 0;
    // Any old id not seen on the new board is removed; unlike the other lists, this one holds bare
    // ids, not placed pieces.
    for (int oldId : oldIds.keySet()) {
      if (!allIds.contains(oldId)) {
        int size = removedCount + 1;
        if (removedList.length < size) {
          removedList = Arrays.copyOf(removedList,
              FrozenCollection.Growth.expandedCapacity(removedList.length, size));
        }
        removedList[removedCount] = oldId;
        removedCount = size;
      }
    }

    // The counts cut off the unused tail of each array, so an empty category becomes an empty
    // list.
    BoardChange change = new BoardChange<>(
        FrozenList.fromArray(appearedList, appearedCount),
        FrozenList.fromArray(movedList, movedCount),
        FrozenList.fromArray(removedList, removedCount),
        FrozenList.fromArray(surroundingUpdates, updatedCount)
    );

    return new LandazoMoveResult(change);
  }

  @Override
  public void onSettingsChanged(TwoPlayerBoardGameSettings settings, boolean sideChanged, List updates) {
    final String customSettings = settings.getCustomSettings();
    // Comparing from the literal side makes null custom settings fall to the restart branch.
    if ("currentchallenge".equals(customSettings)) {
      ((DefaultLogger) logger).info("Open Landazo Challenge", new Object[0]);
      state.loadChallenge();
    } else {
      session.restart();
    }
  }

  /**
   * Same copy as copy(), but typed as a PieceGame for callers that need the piece-level type.
   */
  public PieceGame<LandazoPieceType, Cell, Dimension, LandazoPieceMove> snapshot() {
    return new LandazoGame2(injector, state.copy());
  }
}
