/*
 * Runs the BUY_PREMIUM action of PurchaseFlow through AssetTask against the Google Billing
 * purchase manager under Robolectric. A recording observer installed on the manager captures what
 * the store answers. The test expects the store to report an empty restore and then a cancelled
 * purchase. Nothing then finishes, and the ads-removed state stored in preferences stays off.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import app.event.EventBus;
import app.event.GameEvent;
import app.modules.AdsState;
import app.purchase.Product;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {

    @Test
    public void buyingPremiumEndsUnpaidAndChangesNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The billing manager is built on a Robolectric activity.
        PurchaseManagerGoogleBilling billing = new PurchaseManagerGoogleBilling(activity);
        List<String> seen = new ArrayList<>();
        // Records what the store answers (the game's own observer has no binding yet).
        billing.install(new PurchaseObserver() {
            @Override
            public void handleInstall() {
            }

            @Override
            public void handleInstallError(Throwable e) {
                seen.add("install error");
            }

            @Override
            public void handleRestore(Transaction[] transactions) {
                seen.add("restored " + transactions.length);
            }

            @Override
            public void handleRestoreError(Throwable e) {
                seen.add("restore error");
            }

            @Override
            public void handlePurchase(Transaction transaction) {
                seen.add("purchased");
            }

            @Override
            public void handlePurchaseError(Throwable e) {
                seen.add("purchase error");
            }

            @Override
            public void handlePurchaseCanceled() {
                seen.add("cancelled");
            }
        }, new PurchaseManagerConfig(), true);
        // The bus delivers events on the posting thread, and it is shared by the ads state and the
        // flow.
        EventBus<GameEvent> bus = new EventBus<>(Runnable::run);
        // The ads-removed state is kept in private SharedPreferences named "purchases" (mode 0)
        // and reports changes on the bus.
        AdsState premium = new AdsState(new AndroidPreferences(activity.getSharedPreferences("purchases", 0)), bus);
        // The flow's other collaborators are null; buying premium reaches only the ads state, the
        // billing manager, the premium product and the bus.
        PurchaseFlow flow = new PurchaseFlow(null, null, null, null, null, null, premium, billing,
                new Product("premium"), bus, null);
        // The callback sets a one-element array, since a lambda cannot assign a local variable.
        boolean[] finished = {false};

        // The task is run directly on the test thread.
        new AssetTask(flow, PurchaseFlow.Action.BUY_PREMIUM, (Runnable) () -> finished[0] = true, 0).run();

        // The restore finds 0 transactions and the purchase ends as cancelled, so the finish
        // callback never runs and ads stay on.
        assertEquals(List.of("restored 0", "cancelled"), seen);
        assertFalse(finished[0]);
        assertFalse(premium.hasAdsRemoved());
    }
}
