/*
 * Drives GameEventTracker with app events and reads back what reaches the FirebaseAnalytics event
 * list, recording each event as "category/name". setUp builds the real FirebaseEventLogger over a
 * Robolectric activity, so the tests cover how the tracker maps events to names, categories and
 * "value" parameters. They also cover how many log calls each event produces.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.event.AppStatusEvent;
import app.event.CoinBalanceChangedEvent;
import app.event.ItemPurchasedEvent;
import app.event.NewGameEvent;
import app.event.ScoreSubmittedEvent;
import app.logging.LogSettings;
import logging.Injector;
import platform.Checkable;
import scores.Leaderboard;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameEventTrackerTest {
    private FirebaseAnalytics firebase;
    private GameEventTracker tracker;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        firebase = FirebaseAnalytics.getInstance(activity);
        // The instance comes from getInstance, so its event list is emptied here; each test then
        // sees only the events it logged itself.
        firebase.events.clear();
        // The Checkable given to the logger answers false to both isAvailable and isSupported.
        Checkable mobile = new Checkable() {
            @Override
            public boolean isAvailable() {
                return false;
            }

            @Override
            public boolean isSupported() {
                return false;
            }
        };
        // The tracker's second constructor argument is null; none of the events below needs it.
        tracker = new GameEventTracker(new FirebaseEventLogger(new Injector(new LogSettings()), activity, mobile), null);
    }

    /**
     * Reads the ITEM_CATEGORY parameter of each logged event and joins it to the event name, in
     * logging order.
     */
    private List<String> logged() {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.Event event : firebase.events) {
            names.add(event.params.getString(FirebaseAnalytics.Param.ITEM_CATEGORY) + "/" + event.name);
        }
        return names;
    }

    @Test
    public void namedEventsAreLoggedUnderTheirCategory() {
        tracker.onEvent(new NewGameEvent());
        tracker.onEvent(new AppStatusEvent(7));
        // AppStatusEvent(7) is logged as rate_click under ui_events, while a new game falls under
        // game_events.
        assertEquals(List.of("game_events/new_game", "ui_events/rate_click"), logged());
    }

    @Test
    public void coinChangesAreLoggedAsEarnedOrSpent() {
        // Each event carries the old and new balance. 50 to 30 is logged as 20 spent, and 30 to 45
        // as 15 earned.
        tracker.onEvent(new CoinBalanceChangedEvent(50, 30));
        // An unchanged balance (30 to 30) logs nothing, which is why only two events are expected.
        tracker.onEvent(new CoinBalanceChangedEvent(30, 30));
        tracker.onEvent(new CoinBalanceChangedEvent(30, 45));
        assertEquals(List.of("game_events/spend_virtual_currency", "game_events/earn_virtual_currency"), logged());
        assertEquals(20, firebase.events.get(0).params.getLong("value"));
        assertEquals(15, firebase.events.get(1).params.getLong("value"));
    }

    @Test
    public void scoresAndPurchasesNameTheirBoardAndItem() {
        tracker.onEvent(new ScoreSubmittedEvent(Leaderboard.VS_AI, 150));
        // A purchase logs twice: once as a plain item_purchased event and once with the item name
        // and 3 appended.
        tracker.onEvent(new ItemPurchasedEvent("piece_set", 3));
        assertEquals(List.of("game_events/score_submitted_VS_AI", "ui_events/item_purchased",
                "ui_events/item_purchased_piece_set_3"), logged());
        // The submitted score (150) travels as the "value" parameter of the board-suffixed event.
        assertEquals(150, firebase.events.get(0).params.getLong("value"));
    }
}
