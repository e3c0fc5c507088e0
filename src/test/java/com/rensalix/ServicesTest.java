/*
 * Walks through the menus' links to outside services with a signed-in account. The avatar opens
 * the profile page, the leaderboards need a sign-in tap before they open, remove-ads shows a
 * restore dialog and leaves ads on, and more games opens a store page. Started activities are read
 * from the activity's shadow; getNextStartedActivity removes each intent it returns, so each check
 * sees the next one.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.game.input.BoardScreen;
import app.screens.MoreAppsScreen;
import app.screens.ProfilePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ServicesTest {

    @Test
    public void profileLeaderboardsMoreGamesAndRemoveAdsWorkFromTheMenus() throws Exception {
        Phone phone = new Phone();
        phone.run("account");
        phone.start();
        phone.run("wait 3");
        BoardScreen<?, ?, ?, ?> screen = LauncherTestSupport.screen();

        // The player's avatar opens the profile page.
        phone.run("tap 107 1753");
        assertTrue(screen.peekScreen() instanceof ProfilePage);
        phone.run("tap close");

        // The first tap on the leaderboards signs in, the second opens Play Games' leaderboards.
        phone.run("tap menu");
        phone.run("tap leaderboard");
        phone.run("wait 0.5");
        phone.run("tap leaderboard");
        Intent leaderboards = shadowOf(phone.activity).getNextStartedActivity();
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", leaderboards.getAction());

        // Remove ads asks to restore first; the store has nothing bought and the purchase ends unpaid.
        phone.run("tap remove-ads");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        phone.run("tap OK");
        phone.run("wait 0.5");
        // The OK tap has dismissed the dialog.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Nothing is bought in the store, so ads stay on.
        assertFalse(((di.AppComponentImpl) ((AndroidLauncher) phone.activity).launchState.component)
                .adRemovalProvider.get().hasAdsRemoved());

        // More games lists the studio's games; one opens its store page.
        phone.run("tap more");
        assertTrue(screen.peekScreen() instanceof MoreAppsScreen);
        phone.run("tap Lines");
        assertEquals("market://details?id=com.gamestudio.linesru&referrer=utm_source%3D",
                shadowOf(phone.activity).getNextStartedActivity().getDataString());
    }
}
