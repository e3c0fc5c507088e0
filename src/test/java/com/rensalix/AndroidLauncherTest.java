/*
 * Starts the whole app on a Robolectric phone of 360 by 640 dp at xxhdpi, which is 1080 by 1920
 * pixels, driven by a Phone helper that runs scripted commands such as waits and taps on text. The
 * tests check that the splash gives way to the game view with its menu button and a banner under
 * the root layout. They also check that starting a new game hands a callback to a fullscreen ad,
 * and that restoring a purchase that owns the premium product detaches the banner. They reach into
 * the launcher's launch state to get at the ad controller, the purchase manager and the dependency
 * component.
 */
package com.rensalix;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads.InterstitialAd;

import app.game.input.BoardScreen;
import app.modules.AdCallback;
import app.modules.AdController;
import app.purchase.Product;
import app.screens.SplashScreen;

import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.pay.android.UnpaidStore;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.util.ArrayList;
import java.util.List;

import di.AppComponentImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AndroidLauncherTest {

    /**
     * Walks the actor tree depth first and collects each text button's text; a text button is
     * itself a group, so its branch comes first and its own children are not searched.
     */
    private static void buttonTexts(Actor actor, List<String> texts) {
        if (actor instanceof TextButton) {
            texts.add(((TextButton) actor).getText().toString());
        } else if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                buttonTexts(child, texts);
            }
        }
    }

    @Test
    public void startShowsTheSplashThenTheMainScreenWithItsButtons() throws Exception {
        Phone phone = new Phone();
        phone.start();
        BoardScreen<?, ?, ?, ?> screen = LauncherTestSupport.screen();
        assertTrue(screen.peekScreen() instanceof SplashScreen);

        // Three seconds are enough here for the splash to be replaced.
        phone.run("wait 3");
        assertSame(screen.gameView, screen.peekScreen());
        List<String> texts = new ArrayList<>();
        buttonTexts(screen.gameView, texts);
        assertTrue(texts.toString(), texts.contains("menu"));
        // The banner is laid out below the game once the game is up.
        AndroidLauncher.LaunchState launch = ((AndroidLauncher) phone.activity).launchState;
        // Same-instance check: the banner view is attached directly to the launcher's root layout.
        assertSame(launch.rootLayout, ((AdController) launch.lifecycleHandler).bannerView.getParent());
    }

    @Test
    public void aNewGameAsksForAFullscreenAd() throws Exception {
        Phone phone = new Phone();
        phone.start();
        phone.run("wait 3");
        AdController ads = (AdController) ((AndroidLauncher) phone.activity).launchState.lifecycleHandler;
        // A fresh ad object replaces the controller's own one, so its callback is still unset
        // before the new game starts.
        ads.interstitial = new InterstitialAd();
        ads.interstitialPolicy = 100;

        // Runs each semicolon-separated command in turn, waiting a second after every tap.
        for (String step : "tap menu;wait 1;tap New Game;wait 1;tap Two Player;wait 1;tap Play;wait 1".split(";")) {
            phone.run(step);
        }
        // Starting play has set an AdCallback on the ad.
        assertTrue(ads.interstitial.callback instanceof AdCallback);
    }

    @Test
    public void anOwnedPremiumTakesTheBannerAway() throws Exception {
        Phone phone = new Phone();
        phone.start();
        phone.run("wait 3");
        AndroidLauncher.LaunchState launch = ((AndroidLauncher) phone.activity).launchState;
        Transaction premium = new Transaction();
        // The transaction carries the premium SKU of the product the component provides, and the
        // store is told that it owns it.
        premium.setIdentifier(((Product) ((AppComponentImpl) launch.component).productProvider.get()).premiumSku);
        ((UnpaidStore) launch.purchaseManager).setOwned(premium);
        AdController ads = (AdController) launch.lifecycleHandler;
        assertSame(launch.rootLayout, ads.bannerView.getParent());

        // Restoring purchases reports the owned premium, and a second later the banner is gone.
        launch.purchaseManager.purchaseRestore();
        phone.run("wait 1");
        assertNull(ads.bannerView.getParent());
    }
}
