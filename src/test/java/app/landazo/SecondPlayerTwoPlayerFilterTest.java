/*
 * Checks that SecondPlayerTwoPlayerFilter passes only Black's piece types, and only in a
 * two-player game while the session reports it is not online. The settings come from a stubbed
 * holder and the online state from a stubbed Checkable.
 */
package app.landazo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.board2.SettingsHolder;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import org.junit.Test;
import platform.Checkable;

public class SecondPlayerTwoPlayerFilterTest {

    /**
     * Builds a filter over a session whose isAvailable reports the given online flag and a holder
     * that always returns the given settings; each assertion gets a new filter, so no state
     * carries between cases.
     */
    private static SecondPlayerTwoPlayerFilter filter(TwoPlayerBoardGameSettings settings, boolean online) {
        Checkable session = new Checkable() {
            @Override public boolean isAvailable() { return online; }
            @Override public boolean isSupported() { return true; }
        };
        SettingsHolder holder = new SettingsHolder() {
            @Override public TwoPlayerBoardGameSettings getSettings() { return settings; }
        };
        return new SecondPlayerTwoPlayerFilter(session, holder);
    }

    @Test
    public void onlyBlacksPiecesAreTurnedInALocalTwoPlayerGame() {
        TwoPlayerBoardGameSettings twoPlayer = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);
        // Two-player and offline: a black piece passes and a white one does not.
        assertTrue(filter(twoPlayer, false).test(LandazoPieceType.BLACK_KING));
        assertFalse(filter(twoPlayer, false).test(LandazoPieceType.WHITE_KING));
        // The same settings while online turn nothing.
        assertFalse(filter(twoPlayer, true).test(LandazoPieceType.BLACK_KING));
        // A one-player game turns nothing either, even offline.
        assertFalse(filter(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM,
                TimeConstraints.NO_TIME), false).test(LandazoPieceType.BLACK_KING));
    }
}
