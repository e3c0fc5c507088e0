/*
 * Exercises the board view on a headless libGDX application. newBoard() builds an 8×8 board
 * through Board.BoardFactory with stub label, texture and cell-filter inputs and sizes it to
 * 800×800, so each cell is 100 pixels. pieces() turns two maps into a BoardState for loadState,
 * and act() advances an actor by hand, because nothing else drives frames. The tests cover the
 * order of the board's layers, an animated move with a capture, the placement of a textured
 * frame's turned corners, the skipping of steps made before a reload, move hints from
 * LandazoGameController, and selector visibility and neighbour links after a RefreshViewEvent.
 */
package board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import animation.steps.CallbackStep;
import app.event.EventBus;
import app.event.GameEvent;
import app.logging.LogSettings;
import app.rules.CellFilter;
import app.ui.BorderFrame;
import app.ui.BorderFrameFactory;
import app.ui.RoundedBorder;
import board.geometry.Direction;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.NoDrawGL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import layout.LayoutFactory;
import logging.Injector;
import org.junit.BeforeClass;
import org.junit.Test;
import pieces.PieceType;
import settings.BoardState;
import settings.BorderSpec;
import settings.TextureSpec;
import ui.board.LabelSource;
import ui.board.RotatingImage;

import java.util.HashMap;
import java.util.Map;

import app.event.RefreshViewEvent;
import app.landazo.LandazoGameController;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import coords.CoordinateMapper;
import game.GameModel;
import gamerules.GameRules;
import ref.Ref;
import result.GameResult;

public class BoardTest {

    enum Kind implements PieceType { ROOK, PAWN }

    @BeforeClass
    public static void setUpGdx() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative update rate keeps the headless application from calling render itself, so
        // actors move only when a test calls act.
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        GdxNativesLoader.load();
        // Gdx.gl and Gdx.gl20 are set to one shared object after the natives load and before any
        // board or texture is built.
        Gdx.gl = Gdx.gl20 = NoDrawGL20.create();
    }

    private final EventBus<GameEvent> events = new EventBus<>(Runnable::run);

    private final Injector injector = new Injector(new LogSettings());
    /**
     * Asset names resolve as local paths under src/main/assets, which depends on the working
     * directory being the module root.
     */
    private final AssetManager assets = new AssetManager(name -> Gdx.files.local("src/main/assets/" + name));

    /**
     * Read only inside newBoard, so a test must set it before building its board.
     */
    private boolean texturedBorder;

    /**
     * Not final: newBoard passes whichever filter is current into PieceLayerConfig. The default
     * enables every cell and links each cell to no neighbour.
     */
    private CellFilter<Cell> cellFilter = new CellFilter<Cell>() {
        @Override
        public boolean isEnabled(Cell coord) {
            return true;
        }

        @Override
        public Cell pickCell(Cell coord, Direction dir) {
            return null;
        }
    };

    /**
     * The board starts at 0×0 and is then set to 800×800, so each of the 8×8 cells is 100 pixels
     * square. Positions below are column×100 for x and row×100 for y.
     */
    private Board<Kind> newBoard() {
        LayoutFactory layouts = new LayoutFactory();
        Board.BoardSize size = new Board.BoardSize(0, 0);
        LabelSource<Kind> labels = new LabelSource<Kind>() {
            @Override
            public String label(Kind tile) {
                // The rook maps to one texture name and every other kind to the other.
                return tile == Kind.ROOK ? "WhiteRook.png" : "BlackPawn.png";
            }

            @Override
            public void accept(String text) {
            }
        };
        Board.BoardFactory<Kind> factory = new Board.BoardFactory<>(
            injector,
            new CellLayer.CellLayerConfig<>(new RotatingImage.ImageContext<>(labels, assets, injector, t -> false),
                cell -> cell, size, type -> 1f, layouts),
            cell -> cell, new textures.TextureProvider() { }, assets,
            new TextureSpec("ChessBoard.png", null, false, false, null),
            size, null, type -> 1f,
            new BorderSpec(true, 4, 2f, 0xff0000ff, texturedBorder),
            new PieceLayer.PieceLayerConfig(injector, assets, size, layouts, events, cellFilter),
            events, new BorderFrameFactory(() -> assets, () -> injector), () -> 0f, layouts);
        Board<Kind> board = (Board<Kind>) factory.create(Dimension.of(8, 8));
        board.setSize(800, 800);
        return board;
    }

    /**
     * idAt unboxes from the ids map, so every cell in types needs an id; otherwise idAt throws
     * NullPointerException.
     */
    private static BoardState<Kind, Cell, Dimension> pieces(Map<Cell, Kind> types, Map<Cell, Integer> ids) {
        return new BoardState<Kind, Cell, Dimension>() {
            @Override
            public boolean isEmpty(Cell cell) {
                return !types.containsKey(cell);
            }

            @Override
            public Kind typeAt(Cell cell) {
                return types.get(cell);
            }

            @Override
            public int idAt(Cell cell) {
                return ids.get(cell);
            }
        };
    }

    /**
     * Twenty steps of 0.1 s give each action sequence two seconds to finish.
     */
    private static void act(Actor actor) {
        for (int i = 0; i < 20; i++) {
            actor.act(0.1f);
        }
    }

    @Test
    public void layersStackAndAMoveWithCaptureEndsWithThePieceOnItsCellAndTheCapturedOneGone() {
        Board<Kind> board = newBoard();
        // Children run from back to front: background, border, base image, cell layer, piece
        // layer.
        assertSame(board.backgroundGroup, board.getChildren().get(0));
        assertTrue(board.getChildren().get(1) instanceof RoundedBorder);
        assertSame(board.baseImage, board.getChildren().get(2));
        assertSame(board.cellLayer, board.getChildren().get(3));
        assertSame(board.pieceLayer, board.getChildren().get(4));
        // The overlay is 8 pixels wider than the 800-pixel board.
        assertEquals(808f, board.overlay.getWidth(), 0f);

        Map<Cell, Kind> types = new HashMap<>();
        Map<Cell, Integer> ids = new HashMap<>();
        types.put(Cell.of(0, 0), Kind.ROOK);
        ids.put(Cell.of(0, 0), 1);
        types.put(Cell.of(3, 2), Kind.PAWN);
        ids.put(Cell.of(3, 2), 2);
        board.loadState(pieces(types, ids));
        RotatingImage<Kind> rook = board.cellLayer.images.get(1);
        RotatingImage<Kind> pawn = board.cellLayer.images.get(2);
        // Cell.of takes the row, then the column, so the pawn at row 3, column 2 sits at x 200, y
        // 300.
        assertEquals(200f, pawn.getX(), 0f);
        assertEquals(300f, pawn.getY(), 0f);

        boolean[] done = {false};
        board.movePiece(1, Cell.of(3, 2))
            .then(board.capturePiece(2))
            .then(board.removePiece(2))
            .then(board.changePieceType(1, Kind.PAWN))
            .then(new CallbackStep(() -> done[0] = true, "done"))
            .play();
        // play() only starts the chain; no step runs until the board acts.
        assertFalse(done[0]);
        act(board);

        assertTrue(done[0]);
        // The rook now stands on the pawn's former cell, at the same 200, 300.
        assertEquals(200f, rook.getX(), 0f);
        assertEquals(300f, rook.getY(), 0f);
        assertSame(Kind.PAWN, rook.tile);
        assertNull("the captured piece has left the board", pawn.getParent());
        // Removing the piece also drops its id from the layer's image map.
        assertNull(board.cellLayer.images.get(2));
    }

    @Test
    public void theTurnedCornersOfATexturedFrameAreDrawnInTheFramesCorners() {
        texturedBorder = true;
        BorderFrame frame = (BorderFrame) newBoard().overlay;
        act(frame);
        // The top-right corner box starts at 804, 804, inside the 808-pixel overlay; the
        // bottom-left box starts at the origin.
        assertTurnedInPlace(frame.topRightCorner, 804f, 804f);
        assertTurnedInPlace(frame.bottomLeftCorner, 0f, 0f);
    }

    /** The corner is turned, and drawn about the centre of the box it is placed in. */
    private static void assertTurnedInPlace(Actor corner, float x, float y) {
        assertEquals(180f, corner.getRotation(), 0f);
        assertEquals(x, corner.getX(), 0f);
        assertEquals(y, corner.getY(), 0f);
        // Local point (2, 2) is the centre of the 4×4 box. Had the 180° turn been about the box's
        // origin, that centre would map to x − 2 rather than x + 2.
        Vector2 centre = corner.localToParentCoordinates(new Vector2(2f, 2f));
        assertEquals(x + 2f, centre.x, 0.01f);
        assertEquals(y + 2f, centre.y, 0.01f);
    }

    @Test
    public void aStepMadeBeforeTheBoardIsReloadedIsSkipped() {
        Board<Kind> board = newBoard();
        Map<Cell, Kind> types = new HashMap<>();
        Map<Cell, Integer> ids = new HashMap<>();
        types.put(Cell.of(1, 1), Kind.ROOK);
        ids.put(Cell.of(1, 1), 7);
        board.loadState(pieces(types, ids));
        // This action is made while the first load is current.
        actions.Action stale = board.withTextureName(board.scalePiece(7, 0.3, 0.1f));

        // Reloading the same pieces makes the earlier action stale.
        board.loadState(pieces(types, ids));
        actions.Action current = board.withTextureName(board.scalePiece(7, 0.3, 0.1f));
        // Fetched after the reload, so this is the image the current action targets.
        RotatingImage<Kind> rook = board.cellLayer.images.get(7);
        stale.play();
        act(board);
        // The stale action leaves the scale at 1.
        assertEquals(1f, rook.getScaleX(), 0f);

        current.play();
        act(board);
        assertEquals(0.3f, rook.getScaleX(), 0.001f);
    }

    @Test
    public void hintsMarkTheLegalTargetsOfTheSelectedPieceOrEveryMovablePieceAndGoOnRefresh() {
        // The model only reports the 8×8 dimension and an empty move list.
        GameModel<LandazoPieceType, Cell, Dimension, LandazoPieceMove> model =
            new GameModel<LandazoPieceType, Cell, Dimension, LandazoPieceMove>() {
                public Dimension getDimension() { return Dimension.of(8, 8); }
                public java.util.List<LandazoPieceMove> getMoves() { return new java.util.ArrayList<>(); }
            };
        GameRules<LandazoPieceType, Cell, Dimension, LandazoPieceMove> rules =
            new GameRules<LandazoPieceType, Cell, Dimension, LandazoPieceMove>() {
                public GameResult getStatus() { return GameResult.ONGOING; }
                public GameModel<LandazoPieceType, Cell, Dimension, LandazoPieceMove> getBoard() { return model; }
                // Only row 2, columns 0 and 1 can move, and the only valid moves go from (2,0) to
                // (3,0) or (4,0).
                public boolean canMove(Cell cell) { return cell.row == 2 && cell.column < 2; }
                public boolean isValidMove(LandazoPieceMove move) {
                    return move.getFromCell().equals(Cell.of(2, 0)) && move.getToCell().column == 0
                        && (move.getToCell().row == 3 || move.getToCell().row == 4);
                }
            };
        // Mirrors rows as 7 − row, so mapping twice returns the original cell.
        CoordinateMapper<Cell, Dimension> flipped = new CoordinateMapper<Cell, Dimension>() {
            public Cell toViewCell(Cell cell) { return Cell.of(7 - cell.row, cell.column); }
            public Cell toBoardCell(Cell cell) { return Cell.of(7 - cell.row, cell.column); }
        };
        // The array lets the test turn hints off after the controller has captured the supplier.
        boolean[] enabled = {true};
        // The ref is filled only after the controller is built; the controller reaches the board
        // through it.
        Ref<BoardModel<LandazoPieceType, Cell, Dimension>> boardRef = new Ref<>();
        LandazoGameController hints = new LandazoGameController(injector, () -> enabled[0], rules, flipped,
            assets, events, boardRef);
        Board<Kind> board = newBoard();
        boardRef.set((BoardModel) board);

        // View cell (5,0) is board cell (7−5, 0) = (2,0), whose valid targets (3,0) and (4,0) are
        // kept in board coordinates.
        hints.showHintsFor(Cell.of(5, 0));
        assertEquals(java.util.List.of(Cell.of(3, 0), Cell.of(4, 0)), hints.hintCells);
        Actor first = hints.hintImages.get(0);
        assertSame(board, first.getParent());
        // Board cell (3,0) is view row 4, so its hint sits at y 4×100 = 400 and is one cell, 100
        // pixels, wide.
        assertEquals(400f, first.getY(), 0f);
        assertEquals(100f, first.getWidth(), 0f);

        board.setSize(400, 400);
        // At 400 pixels each cell is 50, so the same hint moves to y 4×50 = 200.
        assertEquals("hints follow the board's size", 200f, first.getY(), 0f);

        // With hints already shown, null leaves them in place.
        hints.showHintsFor(null);
        assertEquals("shown hints stay until cleared", 2, hints.hintCells.size());

        // A refresh clears the hint list and detaches the hint images.
        events.dispatch(new RefreshViewEvent(null));
        assertTrue(hints.hintCells.isEmpty());
        assertNull(first.getParent());

        // With nothing shown, null marks every cell that canMove allows: row 2, columns 0 and 1.
        hints.showHintsFor(null);
        assertEquals(java.util.List.of(Cell.of(2, 0), Cell.of(2, 1)), hints.hintCells);

        events.dispatch(new RefreshViewEvent(null));
        // The refresh first clears the shown hints, so the empty list below comes from the
        // disabled supplier alone.
        enabled[0] = false;
        hints.showHintsFor(Cell.of(5, 0));
        assertTrue(hints.hintCells.isEmpty());
    }

    @Test
    public void onRefreshTheSelectorsOfDisabledCellsHideAndTheOthersLinkToTheirNeighbours() {
        // The filter is set before newBoard because the piece layer takes it at build time. It
        // disables only (0,0) and links each cell to its neighbour in a direction, or to null past
        // the 8×8 edge.
        cellFilter = new CellFilter<Cell>() {
            @Override
            public boolean isEnabled(Cell coord) {
                return !coord.equals(Cell.of(0, 0));
            }

            @Override
            public Cell pickCell(Cell coord, Direction dir) {
                Cell next = coord.apply(dir);
                return next.row >= 0 && next.row < 8 && next.column >= 0 && next.column < 8 ? next : null;
            }
        };
        Board<Kind> board = newBoard();
        PieceLayer layer = board.pieceLayer;
        app.ui.SelectorImage<Cell> cell = (app.ui.SelectorImage<Cell>) layer.grid.get(Cell.of(1, 1));

        events.dispatch(new RefreshViewEvent(null));

        assertFalse(((Actor) layer.grid.get(Cell.of(0, 0))).isVisible());
        assertTrue(cell.isVisible());
        // North raises the row and east the column, so from (1,1) they reach (2,1) and (1,2);
        // south and west reach (0,1) and (1,0).
        assertSame(layer.grid.get(Cell.of(2, 1)), cell.neighbors.north.get(0));
        assertSame(layer.grid.get(Cell.of(1, 2)), cell.neighbors.east.get(0));
        assertSame(layer.grid.get(Cell.of(0, 1)), cell.neighbors.south.get(0));
        assertSame(layer.grid.get(Cell.of(1, 0)), cell.neighbors.west.get(0));
        // Each selector is one cell, 100 pixels, wide.
        assertEquals(100f, cell.getWidth(), 0f);
    }
}
