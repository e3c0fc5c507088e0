/*
 * The class fills in the setup screen's questions about players, piece counts, piece ids and
 * labels from LandazoPieceType.CACHED_VALUES. When play starts, the controller writes the initial
 * position into the grid, and only then is setup finished.
 */
package app.landazo;

import app.event.EventDispatcher;
import app.event.GameEvent;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Dimension;
import grid.ArrayGrid;
import grid.MutableGrid;
import setup.BoardSetupScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Setup screen for arranging Landazo pieces on an editable grid before play starts.
 */
public class LandazoBoardSetup extends BoardSetupScreen {

    /**
     * Gives the display label for each piece id shown on the setup screen.
     */
    public final PieceImageNamer nameResolver;
    /**
     * Writes the starting position into the board when the game starts.
     */
    public final BoardSetup controller;

    public LandazoBoardSetup(
            EventDispatcher<GameEvent> eventDispatcher,
            Dimension dimensions,
            BoardSetup controller,
            PieceImageNamer nameResolver) {
        // The grid is sized from the given dimensions and creates its pieces with the Landazo piece
        // factory.
        super(eventDispatcher, new ArrayGrid(new LandazoPieceType.Factory(), dimensions));
        this.nameResolver = nameResolver;
        this.controller = controller;
    }

    @Override
    public int getPlayerCount() {
        return 1;
    }

    @Override
    public int getPieceCount() {
        // Half the cached piece types plus two; with 12 cached values this gives 12 / 2 + 2 = 8,
        // using integer division so an odd count rounds down.
        return LandazoPieceType.CACHED_VALUES.length / 2 + 2;
    }

    @Override
    public List<Integer> getPieceIdsForSide(GameSide gameSide) {
        final ArrayList<Integer> pieceIds = new ArrayList<>();
        // Ids come in CACHED_VALUES order; a side with no pieces gives an empty list, never null.
        for (LandazoPieceType pieceType : LandazoPieceType.CACHED_VALUES) {
            if (pieceType.getSide() == gameSide) {
                pieceIds.add(pieceType.getId());
            }
        }

        return pieceIds;
    }

    @Override
    public String getPieceName(int pieceId) {
        // A fresh factory rebuilds the piece type from the id before the resolver labels it.
        return nameResolver.label(new LandazoPieceType.Factory().create(pieceId));
    }

    @Override
    public void startGame() {
        // The position must be written before finishSetup so the finished board holds the
        // controller's setup; the cast requires the screen's board to be a MutableGrid.
        controller.setupInitialPosition((MutableGrid) board);
        finishSetup();
    }
}
