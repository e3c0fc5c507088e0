/*
 * Keeps the state of an 8×8 board game: the board, the side to move, the check flag, each side's
 * king cell and material, and a snapshot list for undo. Moves come from generateMovesFrom, which
 * picks a generator by piece type; each generator filters its candidates through isAttacked,
 * either via isLegalMove or through its own board copy for the king. applyMove changes the board,
 * material, king cells and promotions, then updateCheckState works out the side to move from the
 * move count, sets the check flag and stores a snapshot. King cells stay null until reset fills
 * them, so reset has to run before any move is generated, applied or scored.
 */
package app.landazo;

import board.geometry.Direction;
import collect.ArrayBackedList;
import collect.FixedList;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.landazo.models.LandazoPieceTypeNoColor;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import logging.ClassBinding;
import logging.Injector;
import game.AbstractPieceGame;
import grid.ArrayBoard;
import grid.MutableBoard;
import piece.Piece;
import piece.PieceSet;
import result.GameResult;
import state.ReadableGameState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Landazo spēles stāvokļa uzturētājs.
 */
public class LandazoGameState extends AbstractPieceGame<LandazoPieceType, LandazoPieceMove>
        implements
        LandazoGame,
        ReadableGameState {

    /** Galdiņa izmērs. */
    public static final Dimension boardDimension = Dimension.of(8, 8);

    /** Sākuma pozīcijas izvietotājs. */
    public final BoardSetup boardSetup;
    
    /**
     * Bound to this class through the injector in the main constructor; the copy constructor
     * reuses the same binding object.
     */
    public final ClassBinding logger;
    
    /** Puse, kurai jāiet. */
    public GameSide currentSide;

    /** Vai pusei, kurai jāiet, ir šahs. */
    public boolean checked;
    
    /** Stāvokļi pēc katra gājiena, atsaukšanai. */
    public final List<Snapshot2> snapshots = new ArrayList<>();

    /**
     * King cell and material for GameSide.FIRST. applyMove and reset change it in place. undo
     * replaces it with a copy of a snapshot's state, so later changes never reach the stored
     * snapshot.
     */
    public SideState firstSide;
    
    /**
     * King cell and material for GameSide.SECOND, kept the same way as firstSide.
     */
    public SideState secondSide;

    
    /**
     * Izveido jaunu {@code LandazoGameState}.
     *
     * @param boardSetup sākuma pozīcijas izvietotājs
     * @param board figūru kopa
     * @param injector injektors
     */
    public LandazoGameState(
            BoardSetup boardSetup,
            PieceSet<LandazoPieceType> board,
            Injector injector) {
        // The new ArrayBoard has no pieces and the move list is empty. Pieces, king cells,
        // material and the first snapshot appear only when reset runs.
        super(
                board,
                new ArrayBoard<LandazoPieceType>(new LandazoPieceType.Factory(), LandazoGameState.boardDimension),
                new ArrayList<>());

        this.boardSetup = boardSetup;
        this.logger = injector.bind(LandazoGameState.class);
        // The snapshot list starts empty, so until reset adds its base snapshot there is nothing
        // for undo to restore.
        this.currentSide = GameSide.FIRST;
        this.checked = false;
        this.firstSide = new SideState();
        this.secondSide = new SideState();
    }

    /**
     * Builds an independent copy for lookahead. The board is copied, the moves go into a new list
     * and both side states are copied, so play on the copy leaves this object alone. The piece
     * set, boardSetup and logger are shared.
     */
    public LandazoGameState(LandazoGameState source) {
        super(
                source.pieceSet,
                source.board.copy(),
                new ArrayList<>(source.moves));

        this.boardSetup = source.boardSetup;
        this.logger = source.logger;
        this.currentSide = source.currentSide;
        this.checked = source.checked;
        // The list is new, but the Snapshot2 objects in it are shared with the source. undo only
        // reads from them and copies their side states out, so the two games don't disturb each
        // other's history.
        this.snapshots.addAll(source.snapshots);
        this.firstSide = source.firstSide.copy();
        this.secondSide = source.secondSide.copy();
    }

    @Override
    public GameSide getSideToMove() {
        // currentSide is not stored per move. updateCheckState and undo recompute it from the
        // parity of the move count.
        return this.currentSide;
    }

    @Override
    public boolean undo() {
        // After reset, every applyMove adds one move and one snapshot, so the snapshots run one
        // ahead of the moves. Removing the last of each leaves the state from before that move on
        // top. Example: after reset and one move, moves=[m1] and snapshots=[S0,S1]; undo drops m1
        // and S1 and restores S0.
        if (!this.moves.isEmpty()) {
            this.moves.remove(this.moves.size() - 1);
            this.snapshots.remove(this.snapshots.size() - 1);
            if (this.snapshots.isEmpty()) {
                // Thrown when no earlier snapshot remains to restore from, meaning the move and
                // snapshot lists were out of step.
                throw new NoSuchElementException();
            }
            Snapshot2 prev = this.snapshots.get(this.snapshots.size() - 1);

            // Galdiņa saturu atjauno no iepriekšējā stāvokļa
            ArrayBoard<LandazoPieceType> currentBoard = this.board;
            ArrayBoard<LandazoPieceType> previousBoard = prev.board;
            // The value passed is whether both boards hold the same Dimension instance, compared
            // by reference rather than with equals.
            androidx.lifecycle.n_2.s(currentBoard.dimension == previousBoard.dimension);
            // The live board is refilled in place from the snapshot's count, cells and pieces, so
            // every holder of this.board sees the restored position.
            currentBoard.count = previousBoard.count;
            currentBoard.cells.copyFrom(previousBoard.cells);
            currentBoard.pieces.copyFrom(previousBoard.pieces);

            // The snapshot's side states are copied, not adopted. Later applyMove calls mutate
            // firstSide and secondSide, and the snapshot must stay intact for further undos.
            firstSide = prev.firstSideState.copy();
            secondSide = prev.secondSideState.copy();
            checked = prev.checked;
    
            // An even number of remaining moves gives FIRST. Example: undoing the third move
            // leaves two moves, so FIRST moves next.
            currentSide = this.moves.size() % 2 == 0 ? GameSide.FIRST : GameSide.SECOND;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public LandazoGame copy() {
        // Each returned copy has its own board, moves and side states, as built by the copy
        // constructor.
        return new LandazoGameState(this);
    }

    /**
     * Order of cases: the side to move is in check and has no move, so its opponent wins; it has
     * no move but is not in check, so the game is a draw; otherwise play goes on.
     * generateAllMoves(true) stops at the first move found, so each call is cheap whenever a move
     * exists.
     */
    @Override
    public GameResult getResult() {
        // Šahs un mats
        if (this.checked && this.generateAllMoves(true).isEmpty()) {
            return GameResult.win(this.currentSide.opponent());
        }
        
        // Pats
        if (this.generateAllMoves(true).isEmpty()) {
            GameResult ongoing = GameResult.ONGOING;
            return GameResult.DRAW;
        }

        GameResult ongoing = GameResult.ONGOING;
        return GameResult.ONGOING;
    }

    @Override
    public boolean isValidMove(PieceMove move) {
        // Only moves from the source cell that belong to the side to move are generated. An empty
        // or opposing source cell gives an empty list and so false. Matching is by target cell
        // alone, and every generated move has already passed its legality filter.
        LandazoPieceMove landazoMove = (LandazoPieceMove) move;
        for (LandazoPieceMove possibleMove : this.generateMovesFrom(landazoMove.getFromCell())) {
            if (possibleMove.getToCell().equals(landazoMove.getToCell())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void reset() {
        // The move and snapshot lists are cleared first. This lets updateCheckState at the end
        // derive FIRST from zero moves and store exactly one base snapshot.
        this.moves.clear();
        this.snapshots.clear();
        this.currentSide = GameSide.FIRST;
        this.boardSetup.setupInitialPosition(this.board);
        this.checked = false;
        // King cells are found by scanning the freshly placed board. They must be set before
        // updateCheckState, which reads them through getKingCell.
        this.firstSide.king = findKing(GameSide.FIRST);
        this.secondSide.king = findKing(GameSide.SECOND);
        // Material is rebuilt from zero as the sum of PieceValues over each side's pieces on the
        // board.
        this.firstSide.material = 0;
        this.secondSide.material = 0;
        for (Cell cell : LandazoGameState.boardDimension) {
            LandazoPieceType piece = this.board.get(cell);
            if (piece != null) {
                int material = PieceValues.getPieceValue(LandazoPieceTypeNoColor.from(piece));
                if (piece.getSide() == GameSide.FIRST) {
                    this.firstSide.material += material;
                } else {
                    this.secondSide.material += material;
                }
            }
        }
        // Runs last so the base snapshot records the final board, kings and material.
        updateCheckState();
    }

    @Override
    public List<LandazoPieceMove> getLegalMoves() {
        // Passing false collects every legal move of the side to move, not just the first.
        return this.generateAllMoves(false);
    }
    
    @Override
    public Cell getCheckedKingCell() {
        // The king cell is given only while the side to move is in check; otherwise the result is
        // null.
        Cell kingCell = this.checked
            ? this.getKingCell(this.currentSide)
            : null;

        return kingCell;
    }

    @Override
    public int getMaterial(GameSide side) {
        // Any side other than FIRST reads the second side's material.
        return side == GameSide.FIRST ? this.firstSide.material : this.secondSide.material;
    }

    @Override
    public void applyMove(PieceMove move) {
        // No legality check is made here. A move that isn't a LandazoPieceMove fails the cast with
        // ClassCastException.
        this.applyMove((LandazoPieceMove) move);
    }

    @Override
    public boolean canUndo() {
        // Mirrors the guard in undo: undo is possible while at least one move is recorded.
        return this.moves.size() > 0;
    }

    @Override
    public Cell getSelectedCell() {
        // A move is made in one step from a source to a target, so the rules never hold a
        // half-made move with a selected source.
        return null;
    }

    @Override
    public void loadChallenge() {
        // A challenge is a game against the computer from the start position.
        this.reset();
    }

    @Override
    public PieceMove getMoveFor(Piece figure) {
        // Returns null for every piece. A figure that isn't a LandazoPieceType fails the cast
        // first.
        LandazoPieceType pawn = (LandazoPieceType) figure;
        return null;
    }

    /**
     * Atgriež, vai gājiens neatstāj savu karali apdraudētu.
     *
     * @param move gājiens
     * @return vai atļauj
     */
    public final boolean isLegalMove(LandazoPieceMove move) {
        // Targets holding a piece of the side to move are rejected without touching the board.
        if (this.isOwnPieceTarget(move)) {
            return false;
        }

        // The king cell is read before the trial move, so the test fits only non-king moves.
        // generateKingMoves does its own check on the destination cell for that reason.
        Cell kingCell = this.getKingCell(this.currentSide);

        // Izpildām gājienu uz galdiņa, lai pārbaudītu apdraudējumus
        int movingPieceInt = this.board.getIndex(move.getFromCell());
        // The trial move is made on raw board indices, with -1 marking an empty cell. Both indices
        // are saved so the board can be put back exactly.
        int targetPieceInt = this.board.getIndex(move.getToCell());
        this.board.setIndex(move.getToCell(), movingPieceInt);
        this.board.setIndex(move.getFromCell(), -1); // Atbrīvojam sākuma rūtiņu

        boolean kingSafe = !isAttacked(kingCell, this.currentSide, this.board, null);

        // Atjaunojam galdiņu
        this.board.setIndex(move.getToCell(), targetPieceInt);
        // Restoring both cells leaves the board as it was, so generators can call this method in
        // the middle of their scans.
        this.board.setIndex(move.getFromCell(), movingPieceInt);
        return kingSafe;
    }

    public void applyMove(LandazoPieceMove move) {
       
        // A captured piece's value is subtracted before board.move overwrites the target cell and
        // loses it.
        LandazoPieceType capturedPiece = this.board.get(move.getToCell());
        if (capturedPiece != null) {
            if (capturedPiece.getSide() == GameSide.FIRST) {
                this.firstSide.material -= PieceValues.getPieceValue(LandazoPieceTypeNoColor.from(capturedPiece));
            } else {
                this.secondSide.material -= PieceValues.getPieceValue(LandazoPieceTypeNoColor.from(capturedPiece));
            }
        }
        // The moved piece's kind decides the updates below. King moves update the stored king
        // cell, which getKingCell and every attack test rely on.
        this.board.move(move.getFromCell(), move.getToCell());
        LandazoPieceType piece = this.board.get(move.getToCell());
        if (piece == LandazoPieceType.WHITE_KING) {
            this.firstSide.king = move.getToCell();
        }
        if (piece == LandazoPieceType.BLACK_KING) {
            this.secondSide.king = move.getToCell();
        }
        // A white pawn landing on row 5, or a black pawn landing on row 2, becomes a promoted
        // pawn. Its side's material grows by value(PROMOTED_PAWN) minus value(PAWN).
        if (piece == LandazoPieceType.WHITE_PAWN && move.getToCell().getRow() == 5) {
            this.board.set(move.getToCell(), LandazoPieceType.WHITE_PROMOTED_PAWN);
            this.firstSide.material += PieceValues.getPieceValue(LandazoPieceTypeNoColor.PROMOTED_PAWN) - PieceValues.getPieceValue(LandazoPieceTypeNoColor.PAWN);
        }
        if (piece == LandazoPieceType.BLACK_PAWN && move.getToCell().getRow() == 2) {
            this.board.set(move.getToCell(), LandazoPieceType.BLACK_PROMOTED_PAWN);
            this.secondSide.material += PieceValues.getPieceValue(LandazoPieceTypeNoColor.PROMOTED_PAWN) - PieceValues.getPieceValue(LandazoPieceTypeNoColor.PAWN);
        }
        // The move is appended before updateCheckState, which takes the side to move from the list
        // size. Example: after the first move the size is 1, so SECOND moves next.
        this.moves.add(move);
        updateCheckState();
    }

    /**
     * Compares the target's side with currentSide rather than with the moving piece's side. The
     * two agree because moves are generated only for pieces of the side to move.
     */
    public final boolean isOwnPieceTarget(LandazoPieceMove move) {
        LandazoPieceType targetPiece = this.board.get(move.getToCell());
        return targetPiece != null && targetPiece.getSide() == this.currentSide;
    }

    /**
     * An empty cell, or a piece of the side not to move, yields the shared empty list. QUEEN and
     * PROMOTED_PAWN both use the one-step diagonal generator.
     */
    public final List<LandazoPieceMove> generateMovesFrom(Cell from) {
        LandazoPieceType piece = this.board.get(from);
        GameSide side = piece != null ? piece.getSide() : null;
        if (piece == null || side != this.currentSide) {
            int marker = FixedList.MARKER;
            return (List<LandazoPieceMove>) (List) ArrayBackedList.EMPTY;
        }
        LandazoPieceTypeNoColor type = LandazoPieceTypeNoColor.from(piece);
        switch (type) {
            case PAWN:
                return this.generatePawnMoves(from, side);
            case BISHOP:
                return this.generateFractionBishopMoves(from, side);
            case KNIGHT:
                return this.generateKnightMoves(from, side);
            case ROOK:
                return this.generateRookMoves(from, side);
            case KING:
                return this.generateKingMoves(from, side);
            case QUEEN:
            case PROMOTED_PAWN:
                return this.generateFractionQueenMoves(from, side);
            default:
                int marker = FixedList.MARKER;
                return (List<LandazoPieceMove>) (List) ArrayBackedList.EMPTY;
        }
    }

    /**
     * Forward is one step UP for FIRST and DOWN for SECOND. A pawn moves one cell forward only
     * onto an empty cell, and captures only on the forward cell shifted LEFT or RIGHT. When the
     * forward cell is off the board, no moves are produced at all.
     */
    private List<LandazoPieceMove> generatePawnMoves(Cell from, GameSide side) {
        List<LandazoPieceMove> moves = new ArrayList<>();

        Direction dir = side == GameSide.FIRST ? Direction.UP : Direction.DOWN;
        Cell forward = from.apply(dir);
        if (isOnBoard(forward)) {
            // Uz priekšu tikai uz tukšu rūtiņu
            if (this.board.get(forward) == null) {
                LandazoPieceMove m = LandazoPieceMove.of(from, forward);
                if (this.isLegalMove(m)) {
                    moves.add(m);
                }
            }

            // Pa diagonāli tikai ņemot pretinieka figūru
            Iterator iterator = FixedList.of(Direction.LEFT, Direction.RIGHT).unmodifiableIterator();
            while (iterator.hasNext()) {
                Cell diag = forward.apply((Direction) iterator.next());
                if (!isOnBoard(diag)) {
                    continue;
                }
                LandazoPieceType capture = this.board.get(diag);
                if (capture != null && capture.getSide() != side) {
                    LandazoPieceMove m = LandazoPieceMove.of(from, diag);
                    if (this.isLegalMove(m)) {
                        moves.add(m);
                    }
                }
            }
        }
        return moves;
    }

    /**
     * Two steps in a cardinal direction and then one step sideways give up to eight targets. The
     * intermediate cell may lie off the board; only the final cell is checked.
     */
    private List<LandazoPieceMove> generateKnightMoves(Cell from, GameSide side) {
        List<LandazoPieceMove> moves = new ArrayList<>();
        for (Direction dir : Direction.CARDINAL_DIRECTIONS) {
            // Divi soļi vienā virzienā, tad viens perpendikulāri
            Cell base = from.apply(dir).apply(dir);
            List<Direction> sideDirs;
            if (dir == Direction.UP || dir == Direction.DOWN) {
                sideDirs = FixedList.of(Direction.LEFT, Direction.RIGHT);
            } else {
                sideDirs = FixedList.of(Direction.UP, Direction.DOWN);
            }
            for (Direction sideDir : sideDirs) {
                Cell dest = base.apply(sideDir);
                if (!isOnBoard(dest)) {
                    continue;
                }
                LandazoPieceType target = this.board.get(dest);
                if (target != null && target.getSide().equals(this.currentSide)) {
                    continue;
                }
                LandazoPieceMove m = LandazoPieceMove.of(from, dest);
                if (this.isLegalMove(m)) {
                    moves.add(m);
                }
            }
        }
        return moves;
    }

    /**
     * Each direction slides until the edge or a piece of the side to move, which ends the ray
     * before its cell. An opposing piece is included as a capture and then ends the ray. A step
     * that fails isLegalMove does not stop the slide, because a farther cell may still block the
     * check.
     */
    private List<LandazoPieceMove> generateRookMoves(Cell from, GameSide side) {
        List<LandazoPieceMove> moves = new ArrayList<>();
        for (Direction dir : Direction.CARDINAL_DIRECTIONS) {
            Cell current = from;
            while (true) {
                current = current.apply(dir);
                if (!isOnBoard(current)) {
                    break;
                }
                LandazoPieceType target = this.board.get(current);
                if (target != null && target.getSide().equals(this.currentSide)) {
                    break;
                }
                LandazoPieceMove m = LandazoPieceMove.of(from, current);
                if (this.isLegalMove(m)) {
                    moves.add(m);
                }
                // Aiz figūras tālāk neiet
                if (target != null) {
                    break;
                }
            }
        }
        return moves;
    }


    /**
     * Keeps every direction of ALL_DIRECTIONS except LEFT, RIGHT and the side's backward one: DOWN
     * for FIRST and UP for SECOND. The piece moves one step each way. Example: a FIRST piece may
     * step UP but not DOWN.
     */
    private List<LandazoPieceMove> generateFractionBishopMoves(Cell from, GameSide side) {
        List<LandazoPieceMove> moves = new ArrayList<>();
        for (Direction dir : Direction.ALL_DIRECTIONS) {
            // Pa diagonālēm un vienu soli uz priekšu
            if (dir != Direction.LEFT && dir != Direction.RIGHT
                    && (side != GameSide.FIRST || dir != Direction.DOWN)
                    && (side != GameSide.SECOND || dir != Direction.UP)) {
                Cell to = from.apply(dir);
                if (isOnBoard(to)) {
                    LandazoPieceMove m = LandazoPieceMove.of(from, to);
                    if (this.isLegalMove(m)) {
                        moves.add(m);
                    }
                }
            }
        }
        return moves;
    }

    /**
     * Gājieni figūrai, kas iet vienu rūtiņu pa diagonāli.
     *
     * @param from pašreizējā pozīcija
     * @param side kura puse
     * @return iespējamie gājieni
     */
    private List<LandazoPieceMove> generateFractionQueenMoves(Cell from, GameSide side) {
        List<LandazoPieceMove> moves = new ArrayList<>();
        // One step along each diagonal. Targets holding pieces of the side to move are removed by
        // isLegalMove.
        for (Direction dir : Direction.DIAGONAL_DIRECTIONS) {
            Cell to = from.apply(dir);
            if (isOnBoard(to)) {
                LandazoPieceMove m = LandazoPieceMove.of(from, to);
                if (this.isLegalMove(m)) {
                    moves.add(m);
                }
            }
        }
        return moves;
    }
    
    /**
     * One step in every direction. Instead of isLegalMove, the move is made on a board copy and
     * the attack test runs on the destination cell, because the king's stored cell would still
     * name its old square.
     */
    private List<LandazoPieceMove> generateKingMoves(Cell from, GameSide side) {
        List<LandazoPieceMove> moves = new ArrayList<>();
        for (Direction dir : Direction.ALL_DIRECTIONS) {
            Cell to = from.apply(dir);
            if (isOnBoard(to)) {
                LandazoPieceMove m = LandazoPieceMove.of(from, to);
                boolean legal;
                if (this.isOwnPieceTarget(m)) {
                    legal = false;
                } else {
                    // Karalis pārvietojas, tāpēc apdraudējumu pārbauda galdiņa kopijā
                    Cell toCell = m.getToCell();
                    ArrayBoard<LandazoPieceType> boardCopy = this.board.copy();
                    boardCopy.move(m.getFromCell(), m.getToCell());
                    legal = !isAttacked(toCell, this.currentSide, boardCopy, null);
                }
                if (legal) {
                    moves.add(m);
                }
            }
        }
        return moves;
    }

    /**
     * Atgriež karaļa rūtiņu dotajai pusei.
     *
     * @param side puse
     * @return karaļa atrašanās vieta
     */
    public Cell findKing(GameSide side) {

        // Scans the dimension's cells in order and returns the first matching king, or null when
        // that side has none. Only reset uses it; later king positions are tracked by applyMove.
        for (Cell cell : LandazoGameState.boardDimension) {

            LandazoPieceType piece = this.board.get(cell);

            if (side == GameSide.FIRST && piece == LandazoPieceType.WHITE_KING) {
                return cell;
            }
            if (side == GameSide.SECOND && piece == LandazoPieceType.BLACK_KING) {
                return cell;
            }
        }
        return null;
    }

    /**
     * Savāc pašreizējās puses gājienus.
     *
     * @param firstOnly vai apstāties pie pirmā atrastā gājiena
     * @return gājieni
     */
    public final List<LandazoPieceMove> generateAllMoves(boolean firstOnly) {
        // An empty result means the side to move has no legal move, which getResult uses to find
        // mate or a draw. With firstOnly set, the list holds a single move as soon as any piece
        // has one.
        ArrayList<LandazoPieceMove> moves = new ArrayList<>();
        for (Cell cell : LandazoGameState.boardDimension) {
            if (!isOnBoard(cell)) {
                continue;
            }
            for (LandazoPieceMove move : this.generateMovesFrom(cell)) {
                moves.add(move);
                if (firstOnly) {
                    return moves;
                }
            }
        }
        return moves;
    }

    /**
     * Nosaka pusi, kurai jāiet, atjaunina šaha stāvokli un saglabā stāvokli atsaukšanai.
     */
    public final void updateCheckState() {
        // Every call adds one snapshot. The board and both side states are stored as copies, so
        // later moves do not change what undo restores.
        this.currentSide = this.moves.size() % 2 == 0 ? GameSide.FIRST : GameSide.SECOND;

        List<Cell> attackers = new ArrayList<>();
        // Attackers are collected into a local list that is not kept after the call; only the flag
        // is stored.
        this.checked = isAttacked(this.getKingCell(this.currentSide), this.currentSide, this.board, attackers);
        this.snapshots.add(new Snapshot2(
                this.board.copy(),
                this.firstSide.copy(),
                this.secondSide.copy(),
                this.checked));
    }

    /**
     * Pārbauda, vai rūtiņu apdraud pretinieka figūra.
     *
     * @param cell rūtiņa
     * @param sideUnderAttack apdraudētā puse
     * @param board galdiņš
     * @param attackers ja nav {@code null}, tajā savāc uzbrucēju rūtiņas
     * @return vai rūtiņa ir apdraudēta
     */
    public static boolean isAttacked(Cell cell, GameSide sideUnderAttack, MutableBoard<LandazoPieceType> board, List<Cell> attackers) {
        // Uzbrukumi no blakus rūtiņām
        {
            // dir points from the tested cell to the attacker, so movement rules appear reversed.
            // Any adjacent enemy king attacks. A queen or promoted pawn attacks only from a
            // diagonal. A bishop attacks from a diagonal or from the cell behind the target in its
            // own forward direction. A pawn attacks only from the two diagonal cells on its own
            // side.
            boolean foundAttack = false;

            Direction[] log = Direction.ALL_DIRECTIONS;

            for (Direction dir : log) {
                Cell checkCell = cell.apply(dir);
                if (!LandazoGameState.isOnBoard(checkCell)) {
                    continue;
                }
                LandazoPieceType piece = (LandazoPieceType) ((ArrayBoard<LandazoPieceType>) board).get(checkCell);
                if (piece == null) {
                    continue;
                }
    
                if (piece.getSide() == sideUnderAttack) {
                    continue;
                }
    
                LandazoPieceTypeNoColor type = LandazoPieceTypeNoColor.from(piece);
    
                boolean canAttackFromHere = false;
    
                if (type == LandazoPieceTypeNoColor.KING) {
                    canAttackFromHere = true;
                } else {
                    switch (type) {
                        case QUEEN:
                        case PROMOTED_PAWN:
                            canAttackFromHere = 
                                    dir == Direction.UP_LEFT ||
                                    dir == Direction.UP_RIGHT ||
                                    dir == Direction.DOWN_LEFT ||
                                    dir == Direction.DOWN_RIGHT;
                            break;
        
                        case BISHOP:
                            // Diagonāles un pretinieka "uz priekšu" virziens
                            if (sideUnderAttack == GameSide.SECOND) {
                                // Example: against SECOND, a bishop directly DOWN of the cell
                                // steps UP, its forward, onto it. From UP it would need a backward
                                // step, so UP is excluded.
                                canAttackFromHere =
                                        ((dir != Direction.LEFT &&
                                        dir != Direction.RIGHT &&
                                        dir != Direction.UP)); 
                            } else if (sideUnderAttack == GameSide.FIRST) {
                                canAttackFromHere =
                                        ((dir != Direction.LEFT &&
                                        dir != Direction.RIGHT &&
                                        dir != Direction.DOWN)); 
                            }
                            break;
        
                        case PAWN:
                            // Against SECOND, the attacking pawn stands DOWN_LEFT or DOWN_RIGHT,
                            // which matches the UP_LEFT and UP_RIGHT captures of a FIRST pawn.
                            if (sideUnderAttack == GameSide.SECOND) {
                                canAttackFromHere =
                                        (dir == Direction.DOWN_LEFT ||
                                        dir == Direction.DOWN_RIGHT);
                            } else if (sideUnderAttack == GameSide.FIRST) {
                                canAttackFromHere =
                                        (dir == Direction.UP_LEFT ||
                                        dir == Direction.UP_RIGHT);
                            }
                            break;
        
                        // Knights are never counted here; they are handled by the next block.
                        case KNIGHT:
                            break;
        
                        default:
                            break;
                    }
                }
        
                // With no attackers list, the method returns at the first attack found. With a
                // list, every attacker in this block is gathered, and the later blocks are skipped
                // once any is found. The list then holds only attackers from the first group that
                // found one.
                if (canAttackFromHere) {
                    if (attackers == null) {
                        return true;
                    }
                    attackers.add(checkCell);
                    foundAttack = true;
                }
            }
    
            if (foundAttack) {
                return true;
            }
        }

        // Zirdziņa uzbrukumi
        {
            // Knight attacks are symmetric, so the same eight offsets as generateKnightMoves are
            // searched from the tested cell.
            boolean knightFoundAttack = false;
            for (Direction dir : Direction.CARDINAL_DIRECTIONS) {
                Cell baseCell = cell.apply(dir).apply(dir);
                List<Direction> sideDirs;

                if (dir == Direction.UP || dir == Direction.DOWN) {
                    sideDirs = FixedList.of(Direction.LEFT, Direction.RIGHT);
                } else {
                    sideDirs = FixedList.of(Direction.UP, Direction.DOWN);
                }

                for (Direction sideDir : sideDirs) {
                    Cell knightCell = baseCell.apply(sideDir);
                    if (!LandazoGameState.isOnBoard(knightCell)) {
                        continue;
                    }
                    LandazoPieceType piece = (LandazoPieceType) ((ArrayBoard<LandazoPieceType>) board).get(knightCell);
                    if (piece == null || piece.getSide() == sideUnderAttack) {
                        continue;
                    }
                    boolean isKnight = LandazoPieceTypeNoColor.from(piece) == LandazoPieceTypeNoColor.KNIGHT;
                    if (isKnight) {
                        if (attackers == null) {
                            return true;
                        }
                        attackers.add(knightCell);
                        knightFoundAttack = true;
                    }
                }
            }
            if (knightFoundAttack) {
                return true;
            }
        }

        // Torņa uzbrukumi pa rindām un kolonnām
        {
            // Each cardinal ray skips empty cells. A piece of the attacked side blocks the ray.
            // The first enemy piece also ends it, and counts as an attack only if it is a rook.
            boolean murderFound = false;
            for (Direction dir : Direction.CARDINAL_DIRECTIONS) {
                Cell current = cell;
                while (true) {
                    current = current.apply(dir);
                    if (!LandazoGameState.isOnBoard(current)) {
                        break;
                    }
                    LandazoPieceType piece = (LandazoPieceType) ((ArrayBoard<LandazoPieceType>) board).get(current);
                    if (piece == null) {
                        continue;
                    }
                    if (piece.getSide() == sideUnderAttack) {
                        break;
                    }
                    if (LandazoPieceTypeNoColor.from(piece) == LandazoPieceTypeNoColor.ROOK
                            && (dir == Direction.LEFT ||
                                    dir == Direction.RIGHT ||
                                    dir == Direction.UP ||
                                    dir == Direction.DOWN)) {
                        if (attackers == null) {
                            return true;
                        }
                        attackers.add(current);
                        murderFound = true;
                    }
                    // Pirmā sastaptā figūra aizsedz pārējo līniju
                    break;
                }
            }
            if (murderFound) {
                return true;
            }

        }
        // Only adjacent pieces, knights and rooks along a line are tested; no other piece attacks
        // from farther away.
        return false;

    }

    /**
     * Atgriež dotās puses karaļa rūtiņu.
     *
     * @param side puse
     * @return karaļa rūtiņa
     */
    public final Cell getKingCell(GameSide side) {
        // Reads the stored king cell rather than scanning the board. It is null before reset, and
        // stays correct only because reset, applyMove and undo keep it up to date.
        return (side == GameSide.FIRST ? this.firstSide : this.secondSide).king;
    }

    /**
     * Pārbauda, vai rūtiņa atrodas uz galdiņa.
     *
     * @param cell rūtiņa
     * @return vai atrodas
     */
    public static boolean isOnBoard(Cell cell) {
        // Checks the cell against the fixed 8×8 dimension. Generators apply this to each candidate
        // cell before reading the board.
        return LandazoGameState.boardDimension.isValid(cell);
    }

    /** Stāvoklis pēc viena gājiena. */
    public static final class Snapshot2 {

        /**
         * The board copy taken by updateCheckState after the move. undo copies its contents into
         * the live board.
         */
        public final ArrayBoard<LandazoPieceType> board;

        public final SideState firstSideState;
        
        public final SideState secondSideState;

        /**
         * Whether the side to move was in check when the snapshot was stored. undo restores it
         * instead of recomputing it.
         */
        public final boolean checked;

        public Snapshot2(
                ArrayBoard<LandazoPieceType> board, 
                SideState firstSideState
                , SideState secondSideState, boolean checked
        ) {
            this.board = board;
            this.firstSideState = firstSideState;
            this.secondSideState = secondSideState;
            this.checked = checked;
        }
    }

    /** Vienas puses karaļa rūtiņa un materiāls. */
    public static final class SideState {
        
        /**
         * Null until reset sets it; applyMove updates it whenever a king moves.
         */
        public Cell king;
        /**
         * The sum of PieceValues over this side's pieces. It drops when a piece is captured and
         * rises on promotion.
         */
        public int material = 0;
        
        /**
         * Copies both fields; the king's Cell reference is shared, not duplicated.
         */
        public SideState copy() {
            SideState newState = new SideState();
            newState.king = this.king;
            newState.material = this.material;
            return newState;
        }
    }
}
