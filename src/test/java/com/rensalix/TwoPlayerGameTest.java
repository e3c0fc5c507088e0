package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.BoardGameApp;
import app.game.input.BoardScreen;
import app.landazo.LandazoGameState;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication2;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import engine.BoardGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import phone.Phone;

/** A two-player game on one phone: both sides move by touch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TwoPlayerGameTest {

    @Test
    public void bothSidesMoveByTouch() throws Exception {
        Phone phone = new Phone();
        phone.start();
        BoardScreen<?, ?, ?, ?> screen = ((BoardGameApp<?, ?, ?, ?>) ((AndroidFragmentApplication2) Gdx.app)
                .getApplicationListener()).gameScreen;
        phone.run("wait 3");
        phone.run("tap menu");
        phone.run("wait 1");
        phone.run("tap New Game");
        phone.run("wait 1");
        phone.run("tap Two Player");
        phone.run("wait 1");
        phone.run("tap Play");
        phone.run("wait 2");
        assertSame(screen.gameView, screen.peekScreen());
        TwoPlayerBoardGameSettings settings = screen.context.moveResolver.session.getCurrent().settings;
        assertEquals(GameSettingsType.TWO_PLAYER, settings.getType());
        assertTrue(settings.isHuman(GameSide.FIRST) && settings.isHuman(GameSide.SECOND));
        LandazoGameState rules = (LandazoGameState) ((BoardGame<?, ?, ?, ?>) screen.context.moveFilter.history).rules;
        int blackMaterial = rules.getMaterial(GameSide.SECOND);

        phone.run("cell 4 2"); // White's pawn forward
        phone.run("cell 4 3");
        phone.run("wait 1");
        phone.run("cell 3 5"); // Black's pawn forward, next to it
        phone.run("cell 3 4");
        phone.run("wait 1");
        phone.run("cell 4 3"); // White takes it
        phone.run("cell 3 4");
        phone.run("wait 1");

        assertEquals(3, rules.moves.size());
        assertTrue(rules.getMaterial(GameSide.SECOND) < blackMaterial);
        assertEquals(GameSide.SECOND, rules.getSideToMove());
    }
}
