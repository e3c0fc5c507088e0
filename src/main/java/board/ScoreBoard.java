/*
 * Lists what the match flow asks of the players' panels: names with difficulty and score, both
 * clocks, turn state, the result and setting changes, plus access to each side's zoom group.
 */
package board;

import app.ui.ZoomGroup;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;
import result.GameResult;

/**
 * The players' panels beside the board, as the match flow drives them: names, clocks, whose turn
 * it is, who is thinking and the result.
 */
public interface ScoreBoard {

    void updateScores(String player1Name, AIDifficulty player1Difficulty, Integer score1,
                      String player2Name, AIDifficulty player2Difficulty, Integer score2);

    /** With noTimeLimit the clocks are left blank. */
    void updateClocks(boolean noTimeLimit, int firstSideSec, int secondSideSec);

    /**
     * The zoom groups that hold the first and second side's panels.
     */
    ZoomGroup getFirstGroup();

    ZoomGroup getSecondGroup();

    void hideResult();

    /** Which sides are shown as thinking (a remote player to move). */
    void updateTurnAnimations(boolean firstSide, boolean secondSide);

    void updateSide(GameSide sideToMove, boolean computerToMove, boolean noTimeLimit);

    void clearPanels();

    void bindScoreBoxes();

    void showResult(GameResult result, Integer points);

    void attach(BoardView<?, ?, ?> stage);

    void onSettingChanged(GameSettingsType type, String description);
}
