/*
 * Runs one of two deferred actions, selected by kind. Kind 0, set by the share constructor, shows
 * a dialog with the text; its OK button shares through a ShareClickListener, and its Cancel button
 * only closes. Kind 2 installs the purchase manager with the observer and config. The fields are
 * untyped and cast back in run, so each kind must be built by the matching constructor.
 */
package q7;

import android.app.AlertDialog;

import app.di.PurchaseContext;
import app.di.ShareClickListener;
import app.di.ShareService;

import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;

/**
 * R8-merged runnable. Kind 0 (ShareService) asks on the UI thread whether to share the text and
 * shares it through the chooser on yes; kind 2 installs the purchase manager with the store's
 * offers once the purchase setup event arrives.
 */
public final class Task implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public Task(ShareService service, String text, Runnable callback) {
        this.owner = service;
        this.first = text;
        this.second = callback;
        this.kind = 0;
    }

    /**
     * Takes the kind from the caller; run acts only on 2 here, and any other value leaves run
     * doing nothing.
     */
    public Task(PurchaseContext context, PurchaseObserver observer, PurchaseManagerConfig config, int kind) {
        this.owner = context;
        this.first = observer;
        this.second = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds other than 0 and 2 fall through the switch without effect.
        switch (kind) {
            case 0: {
                ShareService service = (ShareService) owner;
                String text = (String) first;
                // Android dialogs must be created and shown on the activity's UI thread, so this
                // task must be posted there.
                new AlertDialog.Builder(service.activity)
                        .setMessage(text)
                        .setPositiveButton(android.R.string.ok,
                                new ShareClickListener(service, text, text, (Runnable) second))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                return;
            }
            case 2: {
                PurchaseContext context = (PurchaseContext) owner;
                // The true asks gdx-pay to fetch product information as part of installing.
                context.purchaseManager.install((PurchaseObserver) first, (PurchaseManagerConfig) second, true);
                return;
            }
        }
    }
}
