/*
 * Computes the pixel margins around the game world from the activity's screen density, and logs
 * that density first. Each worldMargin() call reads the density fresh from the PurchaseContext's
 * activity, scales fixed dp sizes into pixels and gates the result on the injected Checkable.
 */
package app.di;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Objects;

import app.BoardGameApp;
import geom.Margins;
import logging.ClassBinding;
import logging.DefaultLogger;
import logging.Injector;
import platform.Checkable;

public final class ActivityWorldMarginProvider implements BoardGameApp.WorldMarginProvider {
    public final PurchaseContext context;
    public final Injector logFactory;
    public final Checkable densityCheck;

    @Override
    public final BoardGameApp.WorldPxMargin worldMargin() {
        PurchaseContext purchaseContext = this.context;
        Injector injector = this.logFactory;
        Checkable checkable = this.densityCheck;
        Objects.requireNonNull(purchaseContext);
        // The logger is looked up on every call under the PurchaseContext class. The cast on the
        // log call below assumes the injector returns a DefaultLogger.
        ClassBinding logger = injector.getLogger(PurchaseContext.class);
        StringBuilder sb = new StringBuilder();
        sb.append("Calculate WorldPxMargin: Density ");
        Activity activity = purchaseContext.activity;
        Resources resources = activity.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        sb.append(displayMetrics.density);
        ((DefaultLogger) logger).log(sb.toString(), new Object[0]);
        Activity activity2 = purchaseContext.activity;
        Resources resources2 = activity2.getResources();
        DisplayMetrics displayMetrics2 = resources2.getDisplayMetrics();
        // Scaling truncates toward zero. At density 2.75, 48 dp gives 132 px, while 27 dp gives
        // 74.25, which is cast to 74.
        int density = (int) (48 * displayMetrics2.density);
        Activity activity3 = purchaseContext.activity;
        Resources resources3 = activity3.getResources();
        DisplayMetrics displayMetrics3 = resources3.getDisplayMetrics();
        int density2 = (int) (27 * displayMetrics3.density);
        // The 27 dp value fills the first two Margins slots and the 48 dp value the last two.
        // Without the check, every side is 0.
        return new BoardGameApp.WorldPxMargin(checkable.isAvailable() ? new Margins((float) density2, (float) density2, (float) density, (float) density) : new Margins(0.0f, 0.0f, 0.0f, 0.0f));
    }

    /**
     * Only stores the three collaborators; nothing is read until worldMargin() runs, so the
     * activity's resources must be reachable by then.
     */
    public ActivityWorldMarginProvider(PurchaseContext context, Injector logFactory, Checkable densityCheck) {
        this.context = context;
        this.logFactory = logFactory;
        this.densityCheck = densityCheck;
    }
}
