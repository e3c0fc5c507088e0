/*
 * Runnable whose kind decides both what the owner must be and what run does: a Context2 for kind
 * 8, a DeepLinkHandlerImpl for kind 3. Any other kind does nothing.
 */
package z8;

import app.deeplink.DeepLinkHandlerImpl;
import app.event.UserActionEvent;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

/**
 * Deferred action: kind 8 returns the board screen to the game after a save; kind 3 opens the current challenge from a deep link.
 */
public final class t_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public t_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 8:
                // A game was saved: back to the game.
                ((game.Context2) this.owner).showGame();
                return;
            case 3: {
                // The game started below is always one player on side FIRST, at MEDIUM difficulty,
                // with unlimited time, plus the custom setting.
                DeepLinkHandlerImpl.HandlerDependencies dependencies = ((DeepLinkHandlerImpl) this.owner).dependencies;
                // The user action event is dispatched before the game starts.
                dependencies.eventDb.dispatch(new UserActionEvent(1));
                // The "currentchallenge" custom setting makes the game load the challenge.
                dependencies.eventSource.get().startGame(TwoPlayerBoardGameSettings
                        .onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.TIME_INF)
                        .withCustomSettings("currentchallenge"));
                return;
            }
        }
    }
}
