/*
 * Re-applies the piece icon textures on both sides of a GameBoardView, first side then second.
 * GameBoardView runs it on piece-set change events.
 */
package app.board;

public class BoardRefreshRunnable implements Runnable {

    public final GameBoardView board;

    public BoardRefreshRunnable(GameBoardView board) {
        this.board = board;
    }

    @Override
    public void run() {
        board.firstSide.refreshPieces();
        board.secondSide.refreshPieces();
    }
}
