package com.rensalix;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import app.landazo.PieceImageNamer;
import app.screens.CoinBalance;

import com.rensalix.serializable.landazo.models.LandazoPieceType;

import di.AppComponentImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ChooserTest {

    private static AppComponentImpl component(Phone phone) {
        return (AppComponentImpl) ((AndroidLauncher) phone.activity).launchState.component;
    }

    private static String whiteKing(Phone phone) {
        return ((PieceImageNamer) component(phone).pieceImageNamerProvider.get()).label(LandazoPieceType.WHITE_KING);
    }

    @Test
    public void coinsEarnedBySharingBuyAPieceSetThatStaysOnTheNextStart() throws Exception {
        Phone phone = new Phone();
        phone.start();
        phone.run("wait 4");
        phone.run("tap shop");
        phone.run("wait 1");
        phone.run("tap 486 134"); // the piece-set button of the theme chooser
        phone.run("wait 1");
        phone.run("tap 864 1390"); // buy the 3D set (5 coins) with none
        phone.run("wait 1");
        phone.run("tap Share +(5)");
        phone.run("wait 1");
        phone.run("tap OK");
        phone.run("wait 2");
        assertEquals(5, ((CoinBalance) component(phone).platformBridgeProvider.get()).getCount());

        phone.run("tap 864 1390");
        phone.run("wait 1");
        assertEquals(0, ((CoinBalance) component(phone).platformBridgeProvider.get()).getCount());
        assertEquals("WhiteKing3D.png", whiteKing(phone));

        phone.activity.finish();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Phone again = new Phone();
        again.start();
        again.run("wait 4");
        assertEquals("WhiteKing3D.png", whiteKing(again));
    }
}
