/*
 * Runs the app on a Robolectric phone and buys items with coins: each purchase first fails for
 * lack of coins, a share earns 5 coins, and the same purchase then spends them. The tests check
 * the coin balance after each step, that the board texture, avatar or piece set bought is shown,
 * and that both it and the balance survive a second start on the same data. Helpers reach the
 * launcher's dependency component for the coin count and the piece image names. Others collect the
 * file names of visible images under an actor, and drag a finger in small steps so that a list
 * scrolls.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.landazo.PieceImageNamer;
import app.screens.CoinBalance;
import app.screens.MenuModel;
import app.screens.PlayerAvatarChooser;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication2;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.rensalix.serializable.landazo.models.LandazoPieceType;

import di.AppComponentImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ChooserTest {

    /**
     * Every lookup goes through the component held in the launcher's launch state, so it sees the
     * instances the running app uses.
     */
    private static AppComponentImpl component(Phone phone) {
        return (AppComponentImpl) ((AndroidLauncher) phone.activity).launchState.component;
    }

    private static String whiteKing(Phone phone) {
        // The white king's image file name under the piece set now in use.
        return ((PieceImageNamer) component(phone).pieceImageNamerProvider.get()).label(LandazoPieceType.WHITE_KING);
    }

    private static int coins(Phone phone) {
        // The current coin balance, read from the platform bridge.
        return ((CoinBalance) component(phone).platformBridgeProvider.get()).getCount();
    }


    /** The files of the visible images (buttons' images included) under an actor. */
    private static List<String> images(Actor actor, List<String> files) {
        // A hidden actor hides its whole subtree, so nothing under it is collected.
        if (!actor.isVisible()) {
            return files;
        }
        // Only images drawn from a texture region whose texture was loaded from a file are
        // recorded, by file name without its folder.
        if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable) {
            Object data = ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture().getTextureData();
            if (data instanceof FileTextureData) {
                files.add(((FileTextureData) data).getFileHandle().name());
            }
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                images(child, files);
            }
        }
        return files;
    }

    /** A slow finger drag on the game view, from one screen point to another. */
    private static void drag(Phone phone, int x, int fromY, int toY) {
        // Events go straight to the view of the running libGDX application, the way a real
        // finger's would.
        View view = ((AndroidFragmentApplication2) Gdx.app).getGameView();
        // Every event carries the same down time, so the view treats them all as one gesture.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Twenty moves 50 frames apart; for 1800 to 400 the first goes to 1800 + (−1400) × 1 / 20
        // = 1730 and the last reaches 400.
        for (int step = 1; step <= 20; step++) {
            phone.frames(50);
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x, fromY + (toY - fromY) * step / 20, 0));
        }
        // Holding still before lifting the finger, then waiting afterwards, lets the scroll come
        // to rest before the next steps.
        phone.frames(300);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toY, 0));
        phone.frames(1000);
    }

    @Test
    public void coinsEarnedBySharingStayAndBuyABoardTextureThatStaysOnTheNextStart() throws Exception {
        Phone phone = new Phone();
        phone.start();
        phone.run("wait 4");
        phone.run("tap shop");
        phone.run("wait 1");
        phone.run("tap board-texture");
        phone.run("wait 1");
        phone.run("tap 861 1313"); // buy the transparent wood board (5 coins) with none
        phone.run("wait 1");
        phone.run("tap Share +(5)");
        phone.run("wait 1");
        phone.run("tap OK");
        phone.run("wait 2");
        // The share earned 5 coins, and the failed purchase took nothing.
        assertEquals(5, coins(phone));

        // The balance stays on a second start on the same data.
        phone.run("start");
        phone.run("wait 4");
        assertEquals(5, coins(phone));

        phone.run("tap shop");
        phone.run("wait 1");
        phone.run("tap board-texture");
        phone.run("wait 1");
        phone.run("tap 861 1313");
        phone.run("wait 1");
        // The second try spends the 5 coins, and the board texture then shows in the game view.
        assertEquals(0, coins(phone));
        assertTrue(images(LauncherTestSupport.screen().gameView, new ArrayList<>()).contains("landazoWoodTransparent.png"));

        // Another start checks that the bought texture, taken from the saved data, replaces the
        // plain one.
        phone.run("start");
        phone.run("wait 4");
        List<String> shown = images(LauncherTestSupport.screen().gameView, new ArrayList<>());
        assertTrue(shown.contains("landazoWoodTransparent.png"));
        assertFalse(shown.contains("landazoWood.png"));
    }

    @Test
    public void anAvatarBoughtWithCoinsShowsAndStaysOnTheNextStart() throws Exception {
        Phone phone = new Phone();
        phone.start();
        phone.run("wait 4");
        phone.run("tap 107 1753"); // the player's avatar opens the profile
        phone.run("wait 1");
        phone.run("tap 695 613"); // P1's avatar opens the avatar chooser
        phone.run("wait 1");
        drag(phone, 540, 1800, 400); // the paid faces are further down the list
        PlayerAvatarChooser chooser = LauncherTestSupport.screen().onlineView;
        // Finds the first item labelled playerAvatarFace1; the loop has no bound, so it relies on
        // that item being in the list.
        int face1 = 0;
        while (!((MenuModel.ModelItem) chooser.items.get(face1)).label.equals("playerAvatarFace1")) {
            face1++;
        }
        // Buttons are indexed like the items, so the same index gives that face's buy button.
        Actor buy = (Actor) chooser.buttons.get(face1);
        // The button's centre goes from its own coordinates to stage coordinates and then to
        // screen pixels, which the tap command expects.
        Vector2 at = buy.getStage().stageToScreenCoordinates(buy.localToStageCoordinates(
                new Vector2(buy.getWidth() / 2, buy.getHeight() / 2)));
        // Checks that the drag brought the button well inside the 1920-pixel-high screen before
        // tapping it.
        assertTrue("the button is on the screen: " + at, at.y > 300 && at.y < 1900);
        // The same tap string is reused for the second purchase.
        String tap = "tap " + (int) at.x + " " + (int) at.y;
        phone.run(tap); // 5 coins, with none
        phone.run("wait 1");
        phone.run("tap Share +(5)");
        phone.run("wait 1");
        phone.run("tap OK");
        phone.run("wait 2");
        assertEquals(5, coins(phone));
        phone.run(tap);
        phone.run("wait 1");
        // The second tap spends the 5 coins on the face.
        assertEquals(0, coins(phone));
        // The profile and the game's score board show it.
        assertTrue(images(LauncherTestSupport.screen().statsPanel, new ArrayList<>()).contains("playerAvatarFace1.png"));
        assertTrue(images(LauncherTestSupport.screen().gameView, new ArrayList<>()).contains("playerAvatarFace1.png"));

        // After another start, the profile still shows the bought face.
        phone.run("start");
        phone.run("wait 4");
        phone.run("tap 107 1753");
        phone.run("wait 1");
        assertTrue(images(LauncherTestSupport.screen().statsPanel, new ArrayList<>()).contains("playerAvatarFace1.png"));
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
        // The bought set switches the piece image names to the 3D ones.
        assertEquals("WhiteKing3D.png", whiteKing(phone));

        phone.run("start");
        phone.run("wait 4");
        // The choice survives a second start.
        assertEquals("WhiteKing3D.png", whiteKing(phone));
    }
}
