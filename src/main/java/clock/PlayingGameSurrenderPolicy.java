package clock;

import app.board2.GameEndHandler;

/**
 * The turn policy of the board flow: the side to move may give up only while the game is still
 * being played, not once it has ended (by the rules, by a forfeit or on time).
 */
public final class PlayingGameSurrenderPolicy implements SessionListener {

    public final GameEndHandler<?, ?, ?, ?> endHandler;

    public PlayingGameSurrenderPolicy(GameEndHandler<?, ?, ?, ?> endHandler) {
        this.endHandler = endHandler;
    }

    @Override
    public boolean canSurrender() {
        return !endHandler.isGameOver();
    }
}
