/*
 * Runs one deferred UI action on its payload, chosen by kind. Each case casts payload to the type
 * it needs, so a mismatched payload throws ClassCastException, and kinds without a case do
 * nothing. The cases reach Play Games, the review flow, the main board, the event bus, widget
 * styles and the store page.
 */
package androidx.activity;

import android.app.Activity;

import app.deeplink.DeepLinkHandlerImpl;
import app.event.UserActionEvent;
import app.games.AchievementsIntentLauncher;
import app.games.PlayGamesClient;
import app.rating.RatingDialog;
import app.rating.WidgetFactory;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.internal.TaskApiCall;

import platform.StoreShareHandler;

/**
 * Deferred action holder: kind picks the action, and payload must be of the type that action casts
 * to. Kinds 4, 5, 9 and 10 are the actions of AdDispatchTask, GameActionRunnable, MainScreen and
 * TutorialPage.
 */
public final class d_2 implements Runnable {
    public final Object payload;
    public final int kind;

    public d_2(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 5: {
                // the achievements screen of Play Games, once signed in
                PlayGamesClient client = (PlayGamesClient) this.payload;
                // The last signed-in account is read from the same activity that serves as
                // context. The read result is handed an AchievementsIntentLauncher for this
                // client, and no method key is set on this call.
                Activity activity = client.activity;
                ((d6.f_2) q5.d_2.a(activity, GoogleSignIn.getLastSignedInAccount(activity)))
                        .doRead(TaskApiCall.builder().run(a3.r_2.achievements).build())
                        .h(new AchievementsIntentLauncher(client));
                break;
            }
            // payload must be a DeepLinkHandlerImpl; the review is requested through its
            // dependencies' session provider.
            case 7:
                // "inappreview" deep link
                ((DeepLinkHandlerImpl) this.payload).dependencies.sessionProvider.showReview();
                break;
            // payload must be a MainScreen, and openHistory is called on its board.
            case 9:
                // the piece set button of the main screen (icon 10)
                ((app.screens.MainScreen) this.payload).board.openHistory();
                break;
            // payload must be a RatingDialog; a new UserActionEvent with code 3 is dispatched
            // through its config's settings.
            case 12:
                // promotion dialog's install button: a house-ads click
                ((RatingDialog) this.payload).config.dependencies.settings.dispatch(new UserActionEvent(3));
                break;
            // payload must be a WidgetFactory.
            case 13:
                ((WidgetFactory) this.payload).finishStyles();
                break;
            case 14: {
                // in-app review unavailable: the store page of this app
                StoreShareHandler handler = (StoreShareHandler) this.payload;
                // The handler's own activity supplies the package name, which is passed to
                // openStore together with "inner_rating".
                handler.openStore(handler.activity.getPackageName(), "inner_rating");
                break;
            }
        }
    }
}
