/*
 * Adapts one rules object to the roles that the board, the view, the save manager and the turn
 * flow expect. Most queries go straight to rules. Every move is checked for legality before it is
 * applied, and the move history and move count both read the rules' own move list. Subclasses
 * supply applying a move, copying, snapshots and the reaction to new settings. A saved game is
 * checked by replaying it on a copy of the rules before the live game is set up again and takes
 * the moves. Session.restart resets the rules and clears the inherited forfeited set.
 */
package engine;

import com.rensalix.serializable.move.ChessBasedPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.ArrayList;
import java.util.List;

import logging.ClassBinding;
import logging.Injector;
import model.BoardModel;
import model.GameModel;
import pieceview.RenderRequest;
import result.GameResult;

/**
 * A running game over a rules state: it answers the side to move, the legal moves and the result
 * from the rules, and leaves applying a move and reporting it to the view to the game.
 */
public abstract class BoardGame<TYPE, COORD, DIM, MOVE extends PieceMove> extends BoardModel
        implements PieceGame<TYPE, COORD, DIM, MOVE>, board.GameBoard<TYPE, COORD, DIM, MOVE>,
        player.TileProvider<COORD>, game.GameModel<TYPE, COORD, DIM, MOVE>,
        gamerules.GameRules<TYPE, COORD, DIM, MOVE>, gamerules.RulesView<TYPE, MOVE>, match.GameState,
        tracking.History<COORD>, render.BoardRenderer<TYPE, COORD, DIM> {

    public final Injector injector;
    public final ClassBinding logger;
    public final game.PieceGame<?, MOVE> rules;
    public final Session session;

    protected BoardGame(Injector injector, game.PieceGame<?, MOVE> rules) {
        this.injector = injector;
        // getClass() gives the runtime subclass, so log entries are filed under the concrete game
        // and not under BoardGame.
        this.logger = injector.bind(getClass());
        this.rules = rules;
        // Session is an inner class, so restart works on this game's rules and forfeited, not on a
        // shared copy.
        this.session = new Session();
    }

    /** An independent copy of this game. */
    public abstract Game copy();

    @Override
    public abstract PieceGame snapshot();

    public abstract GameModel getState();

    /** Makes the move and tells the view what changed. */
    public abstract RenderRequest applyMove(PieceMove move);

    public abstract void onSettingsChanged(TwoPlayerBoardGameSettings settings, boolean sideChanged, List updates);

    public GameResult getStatus() {
        return rules.getResult();
    }

    /** The result as the turn flow reads it (the same as getStatus()). */
    @Override
    public GameResult getResult() {
        return rules.getResult();
    }

    /**
     * Makes the move as the turn flow hands it on, and tells the view what changed; a move the
     * rules don't allow is refused with null, and nothing changes.
     */
    @Override
    public RenderRequest render(MOVE move) {
        // The check comes first so that a subclass's applyMove only ever sees moves the rules
        // accept; callers must treat null as a refusal.
        return isLegal(move) ? applyMove(move) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<MOVE> getMoveHistory() {
        // The cast needs rules to be an AbstractPieceGame, or it throws ClassCastException; the
        // live list is returned, so changes to it show in the game's history.
        return ((game.AbstractPieceGame<?, MOVE>) rules).moves;
    }

    /** The moves made so far, as the save manager reads them. */
    @Override
    public List<MOVE> getMoves() {
        return getMoveHistory();
    }

    /** The clock runs only while the game is still being played. */
    @Override
    public boolean isReady() {
        return !rules.getResult().isOver();
    }

    /** The board's contents, as the board view loads them. */
    @Override
    @SuppressWarnings("unchecked")
    public settings.BoardState<TYPE, COORD, DIM> current() {
        // An unchecked cast of the rules' board; a board of another shape fails only when a caller
        // uses it.
        return (settings.BoardState<TYPE, COORD, DIM>) rules.getBoard();
    }

    /** The rules' hints and the board's input read the game itself. */
    @Override
    public game.GameModel<TYPE, COORD, DIM, MOVE> getBoard() {
        return this;
    }

    /** Whether the side to move has a legal move from the cell. */
    @Override
    public boolean canMove(COORD cell) {
        // Scans every legal move on each call, so the cost grows with the number of legal moves;
        // with no legal moves it returns false.
        for (MOVE move : legalMoves()) {
            // Each move must be a ChessBasedPieceMove for the cast to hold; cells are compared
            // with equals, so the first move leaving the cell answers true.
            if (((ChessBasedPieceMove) move).getFromCell().equals(cell)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isValidMove(MOVE move) {
        return isLegal(move);
    }

    @Override
    public Cell getCheckedCell() {
        return rules.getCheckedKingCell();
    }

    /** Input takes no move while a remote player is to move, or once the game is over. */
    @Override
    public boolean isBlocked() {
        // movesEnabled and forfeited are inherited state: one surrendered side, moves being
        // disabled, or a finished result each blocks input on its own.
        return !movesEnabled || !forfeited.isEmpty() || rules.getResult().isOver();
    }

    /** The rules keep every move made, and undo takes back the last: nothing more to store. */
    @Override
    public void save() {
    }

    public boolean isLegal(MOVE move) {
        return rules.isValidMove(move);
    }

    public List<MOVE> legalMoves() {
        return rules.getLegalMoves();
    }

    @Override
    public int moveCount() {
        // Counts the same list that getMoveHistory returns, under the same cast requirement.
        return ((game.AbstractPieceGame<?, ?>) rules).moves.size();
    }

    @Override
    public GameSide getSide() {
        return rules.getSideToMove();
    }

    @Override
    public boolean isValid(TwoPlayerBoardGameSettings settings, DIM dimension, List<MOVE> moves) {
        // The replay runs on a copy, so a bad move list leaves the live game and its settings
        // untouched.
        game.PieceGame<?, MOVE> replay = rules.copy();
        replay.reset();
        for (MOVE move : moves) {
            // Moves after the game has ended are refused even if the rules would accept them; for
            // moves [a, b, c] with b illegal, only the copy takes a, and false comes back.
            if (replay.getResult().isOver() || !replay.isValidMove(move)) {
                return false;
            }
            replay.applyMove(move);
        }
        // The moves are legal: the game is set up from the settings and takes them.
        configure(settings, false);
        // The moves go to rules directly, not through applyMove, so no RenderRequest is made for
        // them and they are not checked again.
        for (MOVE move : moves) {
            rules.applyMove(move);
        }
        return true;
    }

    @Override
    public void configure(TwoPlayerBoardGameSettings settings, boolean sideChanged) {
        // A new empty list is passed for updates each time, so anything the subclass adds to it is
        // dropped here.
        onSettingsChanged(settings, sideChanged, new ArrayList<>());
    }

    @Override
    public boolean undo() {
        return rules.undo();
    }

    /** Starts the game over: the start position, no moves made, no side surrendered. */
    public final class Session {

        public void restart() {
            // The rules go back to the start position before the surrenders are cleared, so
            // restarting needs no new settings.
            rules.reset();
            forfeited.clear();
        }
    }
}
