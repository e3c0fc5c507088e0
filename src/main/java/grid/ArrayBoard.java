/*
 * Stores a board as two flat int arrays. A cell lookup turns row and column into a row-major index
 * and reads the piece id there. A type lookup then reads that id's slot in pieces and asks the
 * factory for the type. Ids are handed out in order and reused only after clear, so captured
 * pieces leave dead slots and pieces grows by doubling. Several methods answer the same query
 * under the names that the implemented interfaces use.
 */
package grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import entity.Identified;

import java.util.Arrays;

import piece.Piece;
import piece.PieceKind;

/**
 * A board held in two int arrays: {@code cells} maps each cell (row-major index) to the id of the
 * piece instance on it, -1 when empty; {@code pieces} maps a piece id to its type id. A new piece
 * gets the next id ({@code count}); a move keeps the mover's id and drops the captured one, and a
 * change of type keeps the id.
 */
public class ArrayBoard<T extends Identified> implements MutableGrid<T>, PieceBoard,
        settings.BoardState<T, Cell, Dimension> {

    public static final int EMPTY = -1;

    public final Identified.Factory<T> factory;
    public final Dimension dimension;
    public final Ids cells;
    public final Ids pieces;

    /** The number of piece ids handed out so far. */
    public int count;

    public ArrayBoard(Identified.Factory<T> factory, Dimension dimension) {
        this.factory = factory;
        this.dimension = dimension;
        // pieces starts with one slot per cell, so placing a full board needs no growth. It is not
        // filled, because a slot is read only through an id that some cell holds.
        this.cells = new Ids(dimension.getSize());
        this.pieces = new Ids(dimension.getSize());
        Arrays.fill(this.cells.values, EMPTY);
        this.count = 0;
    }

    /**
     * Both arrays are cloned, so moves on either board leave the other alone; factory and
     * dimension are shared.
     */
    private ArrayBoard(ArrayBoard<T> source) {
        this.factory = source.factory;
        this.dimension = source.dimension;
        this.cells = new Ids(0);
        this.pieces = new Ids(0);
        this.cells.copyFrom(source.cells);
        this.pieces.copyFrom(source.pieces);
        this.count = source.count;
    }

    private int indexOf(Coordinate coordinate) {
        // The coordinate must be a Cell or the cast throws. With 8 columns, row 2 column 3 is
        // index 19.
        Cell cell = (Cell) coordinate;
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }

    /** The type of the piece on the cell, or null when it is empty. */
    public T get(Cell cell) {
        int id = getIndex(cell);
        return id == EMPTY ? null : factory.create(pieces.values[id]);
    }

    /** The raw piece id on the cell, -1 when empty. */
    public int getIndex(Cell cell) {
        return cells.values[indexOf(cell)];
    }

    /** Writes a raw piece id (or -1) into the cell. */
    public void setIndex(Cell cell, int id) {
        cells.values[indexOf(cell)] = id;
    }

    /** Moves the piece on {@code from} to {@code to}, keeping its id; a piece on {@code to} is gone. */
    public void move(Cell from, Cell to) {
        int id = getIndex(from);
        setIndex(to, id);
        setIndex(from, EMPTY);
    }

    /** Changes the type of the piece on the cell, keeping its id. */
    public void set(Cell cell, T type) {
        // The cell must hold a piece: on an empty cell the index is -1 and the array access
        // throws.
        pieces.values[getIndex(cell)] = type.getId();
    }

    @Override
    public void put(Cell cell, Piece piece) {
        put(cell, ((Identified) piece).getId());
    }

    private void put(Cell cell, int typeId) {
        // The old count becomes the id, and the capacity check then makes room for ids up to it.
        int id = count++;
        pieces.ensureCapacity(count);
        pieces.values[id] = typeId;
        setIndex(cell, id);
    }

    @Override
    public void clear() {
        // pieces is left as it is; with count back at 0, later puts reuse ids from 0 and overwrite
        // those slots.
        Arrays.fill(cells.values, EMPTY);
        count = 0;
    }

    @Override
    public Dimension getDimension() {
        return dimension;
    }

    @Override
    public ArrayBoard<T> copy() {
        return new ArrayBoard<T>(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterable<Coordinate> coordinates() {
        return (Iterable<Coordinate>) (Iterable<?>) dimension;
    }

    @Override
    public int getPieceId(Coordinate coordinate) {
        return cells.values[indexOf(coordinate)];
    }

    @Override
    public int getSurrounding(Coordinate coordinate) {
        int id = getPieceId(coordinate);
        // Reads through the id to the type id, so set changes this value while getPieceId stays
        // the same.
        return id == EMPTY ? EMPTY : pieces.values[id];
    }

    @Override
    public PieceKind getPiece(Coordinate coordinate) {
        return (PieceKind) get((Cell) coordinate);
    }

    @Override
    public boolean isEmpty(Cell cell) {
        return getIndex(cell) == EMPTY;
    }

    @Override
    public T typeAt(Cell cell) {
        return get(cell);
    }

    @Override
    public int idAt(Cell cell) {
        return getIndex(cell);
    }

    /** A growable int array. */
    public static final class Ids {
        public int[] values;

        public Ids(int capacity) {
            this.values = new int[capacity];
        }

        public void ensureCapacity(int size) {
            if (values.length < size) {
                // Grows to at least double, so a 64-slot array asked for 65 becomes 128.
                values = Arrays.copyOf(values, Math.max(size, values.length * 2));
            }
        }

        /** Makes this array hold the same values as the source. */
        public void copyFrom(Ids source) {
            values = source.values.clone();
        }
    }
}
