/*
 * Builds a coin wallet, a board menu over a two-board catalog and the board chooser, all on one
 * recording host. The starting balance is written to the "gameCoin" preferences before the wallet
 * exists. The test taps the first board's button, then the second's, and checks the balance, the
 * saved choice and what the host was asked to do after each tap.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ag.Inventory;
import app.adconfig.PlatformSettings;
import app.adconfig.PriceType;
import app.di.TaskRunner;
import app.game.input.InputTracker;
import app.rating.WidgetFactory;
import app.ui.FadeTextButton;
import collect.Config;
import common.Equality;
import device.Platform;
import game.Context2;
import geom.Bounds;
import ref.Ref;
import textures.TextureInfo;

import com.badlogic.gdx.Preferences;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Buying a board in the board chooser: the price comes off the coin balance and the board is
 * applied and saved as the player's choice; with too few coins nothing is bought.
 */
public class CoinShopTest {

    @BeforeClass
    public static void setUpGdx() throws Exception {
        ScreensTestSupport.startGdx();
    }

    @Test
    public void buyingABoardPaysItsPriceAndSavesItAndTooFewCoinsBuyNothing() {
        PlatformSettings settings = new PlatformSettings(Platform.GOOGLE, null);
        // Written and flushed before CoinBalance is built, so the wallet holds 10 coins when the
        // test starts.
        Equality.getPreferences(settings, "gameCoin").putInteger("coin_balance", 10).flush();
        ScreensTestSupport.Host host = new ScreensTestSupport.Host();
        Ref<Context2> hostRef = new Ref<>();
        // The Ref is filled before anything takes it, so the wallet and menu reach the host as
        // soon as they are built.
        hostRef.set(host.context);
        Ref<TaskRunner> rewardedAds = new Ref<>();
        InputTracker noStartingCoins = () -> false;
        WidgetFactory widgets = ScreensTestSupport.widgets();
        CoinBalance wallet = new CoinBalance(settings, ScreensTestSupport.uiEvents, null, new Inventory(settings),
                ScreensTestSupport.gameEvents, hostRef, widgets.fonts, Runnable::run, PriceType.FREE, ScreensTestSupport.PHONE,
                rewardedAds, null, noStartingCoins);
        // The first board costs 5 and the second 20, so with 10 coins only the first can be
        // bought.
        BoardTextureMenu boards = new BoardTextureMenu(hostRef, ScreensTestSupport.uiEvents, settings,
                ScreensTestSupport.gameEvents, ScreensTestSupport.PHONE, () -> false,
                new BoardCatalog(Config.of(new BoardCatalog.BoardEntry("ChessBoard5.png", 5),
                        new BoardCatalog.BoardEntry("landazoBoardElephant.png", 20))),
                new TextureInfo("Boards"));
        BoardChooser chooser = new BoardChooser(widgets, ScreensTestSupport.gameEvents, boards, wallet,
                ScreensTestSupport.PHONE, () -> false, host.context, new Bounds(1080, 1920));
        ScreensTestSupport.show(chooser);
        // These are the same named preference stores the game writes to, read back to check what
        // was saved.
        Preferences choices = Equality.getPreferences(settings, "theme");
        Preferences coins = Equality.getPreferences(settings, "gameCoin");
        assertEquals(10, wallet.getCount());

        // Buying the 5-coin board: 10 − 5 = 5, both in the wallet and in the saved balance.
        ScreensTestSupport.tap(((FadeTextButton) chooser.buttons.get(0)));
        assertEquals(5, wallet.getCount());
        assertEquals(5, coins.getInteger("coin_balance"));
        assertTrue(wallet.contains("ChessBoard5.png"));
        assertEquals("ChessBoard5.png", choices.getString("boardTexture"));
        // The host was told to apply the bought board, with its file name as the first argument.
        assertEquals("ChessBoard5.png", host.last("setBoardStyle")[0]);
        assertEquals(androidx.activity.e_2.a(34), ((FadeTextButton) chooser.buttons.get(0)).getText().toString());
        // The title is re-rendered for the new balance of 5.
        assertEquals(chooser.formatTitle(5), chooser.label.getText().toString());

        // The second board costs 20, which is more than the 5 left, so the balance, the ownership
        // and the saved choice all stay as they were.
        ScreensTestSupport.tap(((FadeTextButton) chooser.buttons.get(1)));
        assertEquals(5, wallet.getCount());
        assertEquals(5, coins.getInteger("coin_balance"));
        assertFalse(wallet.contains("landazoBoardElephant.png"));
        assertEquals("ChessBoard5.png", choices.getString("boardTexture"));
        // Instead of buying, the chooser asks the host to show a dialog.
        assertNotNull("the not-enough-coins dialog", host.last("showDialog"));
        assertEquals(androidx.activity.e_2.a(36), ((FadeTextButton) chooser.buttons.get(1)).getText().toString());
    }
}
