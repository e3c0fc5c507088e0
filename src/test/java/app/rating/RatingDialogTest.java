/*
 * Shows a RatingDialog in a Robolectric activity, with a ShareHandler proxy that records every
 * call and a synchronous bus that records event types. It checks that the positive button closes
 * the dialog, posts HOUSE_ADS_CLICKED and opens the store page once. It checks that the negative
 * button only closes the dialog, and that the negative button is hidden when the variant is 1.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import app.event.EventBus;
import app.event.EventType;
import app.event.GameEvent;
import com.rensalix.landazo.R;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import platform.ShareHandler;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private final List<String> calls = new ArrayList<>();
    private final List<EventType> events = new ArrayList<>();

    private RatingDialog show(int variant) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareHandler store = (ShareHandler) Proxy.newProxyInstance(ShareHandler.class.getClassLoader(),
                new Class<?>[]{ShareHandler.class}, (proxy, method, args) -> {
                    // Each call is recorded as its name followed by its argument list, so the
                    // store call can be compared as one string; a call with no arguments records
                    // as an empty list.
                    calls.add(method.getName() + java.util.Arrays.asList(args == null ? new Object[0] : args));
                    return null;
                });
        EventBus<GameEvent> bus = new EventBus<>(Runnable::run);
        bus.subscribe(event -> events.add(event.getType()));
        // The last argument runs at once whatever the dialog hands it, so its effects are visible
        // as soon as a click returns.
        RatingDialog.Dependencies dependencies = new RatingDialog.Dependencies(store, bus, (pkg, scheme) -> false, Runnable::run);
        RatingDialog.Config config = new RatingDialog.Config(dependencies, activity, "Chess", "Install", "Maybe later",
                "com.gamestudio.chessru");
        // The variant is set on the config before the dialog is built, because the dialog reads it
        // at show time.
        config.variant = variant;
        RatingDialog dialog = new RatingDialog(activity, config);
        dialog.show();
        return dialog;
    }

    @Test
    public void installOpensThePromotedGamesStorePage() {
        RatingDialog dialog = show(7);
        assertEquals("Chess", dialog.titleView.getText().toString());
        assertEquals(View.VISIBLE, dialog.negativeButton.getVisibility());
        dialog.findViewById(R.id.dialog_rating_button_positive).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(EventType.HOUSE_ADS_CLICKED), events);
        // The store call carries the promoted package, then this app's own package name with its
        // dots turned into underscores.
        assertEquals(List.of("openStore[com.gamestudio.chessru, " + dialog.context.getPackageName().replace(".", "_") + "]"), calls);
    }

    @Test
    public void maybeLaterOnlyClosesAndIsHiddenForIntervalOne() {
        RatingDialog dialog = show(7);
        dialog.negativeButton.performClick();
        assertFalse(dialog.isShowing());
        // The negative button calls nothing on the store.
        assertEquals(List.of(), calls);
        // A second dialog, shown with variant 1, hides the negative button entirely.
        assertEquals(View.GONE, show(1).negativeButton.getVisibility());
    }
}
