/*
 * Resets the score board for the session held in the UI's SettingsHolder and shows it. Panels are
 * cleared, clocks and view refreshed, the game mode and players updated, and the result display
 * hidden last. The constructor also subscribes a listener to the event dispatcher.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.ListenerFactory;
import app.tasks.BoardEventFilter;

/**
 * Resets the board view and shows a new game.
 */
public final class GameStarter<MOVE extends PieceMove> {

    public final GameUi<MOVE> ui;

    public final EventDispatcher<GameEvent> eventSource;

    public GameStarter(GameUi<MOVE> ui, EventDispatcher<GameEvent> eventSource) {
        this.ui = ui;
        this.eventSource = eventSource;

        eventSource.subscribe(ListenerFactory.onMatch(app.tasks.EventFilter.FILTER_0, new androidx.activity.g_2(this, 3)));
    }

    public void start() {
        ui.viewHolder.get().clearPanels();
        ui.updateClocks();
        ui.refreshView();

        final GameSession2 session = ui.context.getCurrent();

        final GameSettingsType settingsType = session.settings.getType();
        // Only one-player games get a difficulty description; every other type passes null to
        // onSettingChanged.
        final String aiDifficulty = settingsType == GameSettingsType.ONE_PLAYER
                ? ui.difficultyConfigurator.getDescription(session.settings.getDifficulty()) : null;

        ui.viewHolder.get().onSettingChanged(settingsType, aiDifficulty);
        ui.updatePlayers();

        ui.hide();
    }
}
