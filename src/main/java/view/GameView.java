package view;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;
import result.GameResult;

/**
 * The game's view as the match flow drives it: players, clocks, waiting indicator and result.
 */
public interface GameView {

    void reset();

    void showNewGame(GameSettingsType type, String description);

    void hide();

    void updateClocks(boolean noTimeLimit, int firstSideSec, int secondSideSec);

    void updatePlayers(GameSide sideToMove, boolean computerToMove, boolean noTimeLimit);

    void showWaiting(boolean firstSide, boolean secondSide);

    void showGameOver(GameResult result, Integer points);
}
