package landazo.search;

import app.game.Position;
import app.landazo.LandazoGame2;
import app.landazo.LandazoGameState;
import app.search.MoveSearcher;
import app.search.SearchListener;
import state.GameState;

import com.rensalix.serializable.landazo.models.LandazoPieceMove;

public class LandazoMoveGenerator implements SearchListener<LandazoPieceMove> {

    @Override
    public Position createRootNode(GameState<?, ?, ?> rawNode) {
        // Expects the node to be a LandazoGame2. Any other node type throws ClassCastException.
        LandazoGame2 node = (LandazoGame2) rawNode;
        LandazoGameState state = (LandazoGameState) node.state;
        // Returns a new LandazoGameState built from the node's state rather than the state itself.
        return new LandazoGameState(state);
    }

    @Override
    public boolean hasForcedMove(GameState<?, ?, ?> rawNode) {
        int n = ((LandazoGame2) rawNode).legalMoves().size();
        // True when zero or one legal move exists, so there is nothing to choose between.
        return n <= 1;
    }

    @Override
    public int getDepthLimit(GameState<?, ?, ?> rawNode, int maxDepth) {
        LandazoGame2 node = (LandazoGame2) rawNode;
        // With three or fewer legal moves, depth is capped at 3. For example, 2 moves and maxDepth
        // 6 give 3, while maxDepth 2 stays 2.
        return node.legalMoves().size() <= 3 ? Math.min(3, maxDepth) : maxDepth;
    }

    @Override
    public void onSearchStarted(MoveSearcher<LandazoPieceMove> moveSearcher) {

    }

    @Override
    public void onSearchFinished(MoveSearcher<LandazoPieceMove> moveSearcher) {

    }
}
