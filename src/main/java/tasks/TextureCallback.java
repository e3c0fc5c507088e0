/*
 * Staleness check for a deferred board step. It captures the board's name when created and
 * compares it with the board's current fallbackName.
 */
package tasks;

import board.Board;

import java.util.function.BooleanSupplier;

/**
 * Holds while the board still shows the state that the step was made for: a loadState since then
 * gives the board a new name, and the step is skipped.
 */
public final class TextureCallback implements BooleanSupplier {

    public final Board board;

    public final String name;

    public final int kind;

    public TextureCallback(Board board, String name, int kind) {
        this.board = board;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public boolean getAsBoolean() {
        // A null fallbackName yields false; a null captured name throws.
        return name.equals(board.fallbackName);
    }
}
