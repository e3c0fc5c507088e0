/*
 * Pushes the current session's clocks, players and mode to the ScoreBoard held in a shared Ref,
 * reading the times from the clock Session held in another Ref. Every update assumes
 * SettingsHolder has a current session, and updateClocks also needs the Session Ref to be filled.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.side.GameSide;

import callbacks.HandlerRunnable;
import callbacks.TaskRunnable;
import clock.Session;
import player.Player;
import ref.Ref;
import board.ScoreBoard;

/**
 * Pushes the state of the current game to the game view.
 */
public class GameUi<MOVE extends PieceMove> {

    public final PlayerSetup<MOVE> game;

    public final SettingsHolder context;

    public final Player player;

    public final Ref<Session> clockHolder;

    public final Ref<ScoreBoard> viewHolder;

    public final AIDifficultyRenderingConfigurator difficultyConfigurator;

    public GameUi(PlayerSetup<MOVE> game, SettingsHolder context, Player player, Ref<Session> clockHolder, Ref<ScoreBoard> viewHolder, AIDifficultyRenderingConfigurator difficultyConfigurator, Ref<Object> eventBus) {
        this.game = game;
        this.context = context;
        this.player = player;
        this.clockHolder = clockHolder;
        this.viewHolder = viewHolder;
        this.difficultyConfigurator = difficultyConfigurator;

        // At construction, this object places a handler built over itself into the given Ref.
        eventBus.set(new HandlerRunnable(this, 10));
    }

    public void hide() {
        viewHolder.get().hideResult();
    }

    public void refreshView() {
        // This call is deferred through whenReady, while the other updates call the view through
        // get() at once.
        viewHolder.whenReady(new TaskRunnable(this, 6));
    }

    public void updateClocks() {
        final GameSession2 session = context.getCurrent();
        // Both sides' remaining seconds are read from the Session in clockHolder at call time, so
        // this shows restored values only after the timer has been loaded.
        viewHolder.get().updateClocks(session.settings.isNoTimeLimit(), clockHolder.get().getTimeLeftForSideSec(GameSide.FIRST), clockHolder.get().getTimeLeftForSideSec(GameSide.SECOND));
    }

    public void updatePlayers() {
        final GameSession2 session = context.getCurrent();

        final GameSide boardSide = player.getSide();
        // The view receives the negation of isHuman and the session's no-time-limit flag as its
        // second and third arguments.
        final boolean isRatedGame = !player.isHuman();
        final boolean isChallenge = session.settings.isNoTimeLimit();

        viewHolder.get().updateSide(boardSide, isRatedGame, isChallenge);
    }
}
