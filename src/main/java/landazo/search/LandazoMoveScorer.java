/*
 * Orders moves by trying each one on the position itself: it applies the move, reads the outcome
 * or the material balance, undoes the move and stores the result in the move's value. Win and loss
 * scores are set well above material scores, so decisive moves rank first.
 */
package landazo.search;

import app.game.Position;
import tree.ScoredMove;
import app.landazo.LandazoGame;
import app.landazo.LandazoGameState;
import app.landazo.PieceValues;
import result.GameResult;
import app.search.MoveOrderer;
import app.util.Lists;

import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.side.GameSide;

import java.util.ArrayList;
import java.util.List;

public class LandazoMoveScorer implements MoveOrderer {

    public final PieceValues tracker;

    public LandazoMoveScorer(PieceValues tracker) {
        this.tracker = tracker;
    }

    @Override
    public List<ScoredMove> scoreMoves(Position node) {
        LandazoGame game = (LandazoGame) node;
        List<ScoredMove> moves = new ArrayList<>();
        for(LandazoPieceMove m : game.getLegalMoves()) {
            moves.add(m);
        }
        // shortcut
        if (moves.size() == 1 && Lists.first(moves).getValue() >= 1000000) {
            return moves;
        }

        for (ScoredMove action : moves) {
            // The position is mutated in place, so every applyMove must be paired with the undo
            // below before the next move is tried.
            LandazoGameState state = (LandazoGameState) node;
            state.applyMove((LandazoPieceMove) action);

            // The side to move and the result are read after the move is applied; the opponent
            // computed here is the opponent of the side to move at that point.
            GameSide opponent = game.getSideToMove().opponent();
            GameResult result = game.getResult();
            int score;
            if (result.isOver()) {
                // Result kind 2 scores 0. Otherwise the score is 1000000 if the winner is that
                // opponent and -1000000 if not.
                score = result.kind == 2 ? 0 : (result.winner == opponent) ? 1000000 : -1000000;
            } else {
                int base = game.getMaterial(opponent);
                base = base - game.getMaterial(game.getSideToMove());
                score = base + (game.isChecked() ? 5 : 0);
            }
            state.undo();
            // Adds the same bonus to every move, so order is unchanged. With 10 legal moves, a
            // material edge of 3 and a check, the value is 3 + 5 + 20 = 28.
            action.setValue(score + moves.size() * 2);
        }

        return moves;
    }
}
