/*
 * Starts or feeds the app with links and checks where each one leads. An in-app review link opens
 * the store page, a share link brings up an alert dialog whether it arrives at start or while
 * running, and a challenge link stores "currentchallenge" as the custom settings. The reminder
 * path is followed by hand: the next scheduled alarm is fired, it posts notification 1, and
 * sending that notification's content intent starts the launcher with the challenge path as its
 * data.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.board2.SettingsHolder;

import di.AppComponentImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DeepLinkStartTest {

    @Test
    public void linksOpenTheirPagesAndTheReminderLeadsBackToTheChallenge() throws Exception {
        // A link starts the app: the in-app review, which falls back to the store page.
        Phone phone = new Phone();
        // When the app starts on this link, the first activity the launcher starts is read back at
        // once, before any waiting.
        phone.run("start https://games.example/inappreview");
        assertEquals("market://details?id=com.rensalix.landazo&referrer=utm_source%3Dinner_rating",
                shadowOf(phone.activity).getNextStartedActivity().getDataString());
        phone.run("wait 3");

        // Links opened while the game runs: the share prompt, then the current challenge.
        phone.run("link https://games.example/share");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Dismisses the share prompt so that the next link is handled on the game.
        phone.run("tap Cancel");
        phone.run("link https://games.example/currentchallenge");
        phone.run("wait 0.5");
        SettingsHolder settings = (SettingsHolder) ((AppComponentImpl) ((AndroidLauncher) phone.activity).launchState
                .component).settingsHolderProvider.get();
        // The challenge link is recorded in the shared settings as their custom settings string.
        assertEquals("currentchallenge", settings.getSettings().getCustomSettings());

        // The reminder's alarm posts the notification; its tap opens the launcher on the challenge link.
        AlarmManager alarms = phone.activity.getSystemService(AlarmManager.class);
        // Fires the alarm's pending intent directly instead of letting the clock reach it.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        phone.run("wait 0.5");
        // The reminder uses notification id 1.
        Notification notification = shadowOf(phone.activity.getSystemService(NotificationManager.class)).getNotification(1);
        assertNotNull(notification);
        notification.contentIntent.send();
        phone.run("wait 0.5");
        // The launcher started by the tap is read from the application's shadow.
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AndroidLauncher.class.getName(), tap.getComponent().getClassName());
        // The tap reopens the launcher with the challenge's notification path as its data.
        assertEquals("/notifopen/currentchallenge", tap.getDataString());
    }

    @Test
    public void theReminderLinkStartsTheAppOnTheChallenge() throws Exception {
        // The reminder's tap starts the launcher on its link; the challenge outlasts the splash.
        Phone phone = new Phone();
        // A cold start on the reminder's path; the challenge must still be set after the splash.
        phone.run("start /notifopen/currentchallenge");
        phone.run("wait 3");
        SettingsHolder settings = (SettingsHolder) ((AppComponentImpl) ((AndroidLauncher) phone.activity).launchState
                .component).settingsHolderProvider.get();
        assertEquals("currentchallenge", settings.getSettings().getCustomSettings());
    }

    @Test
    public void aShareLinkStartsTheAppOnTheSharePrompt() throws Exception {
        // The link is handled before the first game starts: the prompt still comes up.
        Phone phone = new Phone();
        // The share link arrives before the first game, and the prompt must still show after the
        // splash.
        phone.run("start https://games.example/share");
        phone.run("wait 3");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
