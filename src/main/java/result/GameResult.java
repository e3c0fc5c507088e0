/*
 * Describes a game's end state as a kind code plus an optional winner. Every instance is one of
 * four shared constants: ongoing, draw, first won and second won. Results can therefore be
 * compared by identity. isOver and isFinished give the same answer.
 */
package result;

import com.rensalix.serializable.side.GameSide;

/**
 * The state of a game's end: still ongoing, won by one side, or drawn.
 */
public final class GameResult {

    public static final int KIND_ONGOING = 0;
    public static final int KIND_WIN = 1;
    public static final int KIND_DRAW = 2;

    public static final GameResult ONGOING = new GameResult(KIND_ONGOING, null);
    public static final GameResult DRAW = new GameResult(KIND_DRAW, null);

    private static final GameResult FIRST_WON = new GameResult(KIND_WIN, GameSide.FIRST);
    private static final GameResult SECOND_WON = new GameResult(KIND_WIN, GameSide.SECOND);

    public final int kind;

    /** The side that won; null while ongoing and for a draw. */
    public final GameSide winner;

    private GameResult(int kind, GameSide winner) {
        this.kind = kind;
        this.winner = winner;
    }

    public static GameResult win(GameSide winner) {
        // Any argument other than FIRST, null included, returns SECOND_WON.
        return winner == GameSide.FIRST ? FIRST_WON : SECOND_WON;
    }

    public static GameResult wonBy(GameSide winner) {
        return win(winner);
    }

    public boolean isOver() {
        // Both wins and draws count as over.
        return kind != KIND_ONGOING;
    }

    public boolean isFinished() {
        return isOver();
    }

    @Override
    public String toString() {
        // For example, a first-side win prints "WIN(" followed by that side and ")", and a draw
        // prints "DRAW".
        return kind == KIND_ONGOING ? "ONGOING" : kind == KIND_DRAW ? "DRAW" : "WIN(" + winner + ")";
    }
}
