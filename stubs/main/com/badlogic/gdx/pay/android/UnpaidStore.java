// Stand-in for the store side of gdx-pay's Android purchase managers, shared by the Google Play
// Billing and Amazon Appstore stand-ins. It answers as a store does for a phone with no account:
// it installs, owns nothing, and every purchase ends unpaid (cancelled). Only a test's own call to
// setOwned may add a bought item.
package com.badlogic.gdx.pay.android;

import android.app.Activity;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.ArrayList;
import java.util.List;

public abstract class UnpaidStore implements PurchaseManager {
    public final Activity activity;
    private final List<Transaction> owned = new ArrayList<>();
    private PurchaseObserver observer;
    private boolean installed;

    protected UnpaidStore(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        installed = true;
        // Install is reported at once on the calling thread and config and autoFetchInformation
        // are ignored, where gdx-pay first connects to the store.
        observer.handleInstall();
    }

    @Override
    public boolean installed() {
        return installed;
    }

    @Override
    public void dispose() {
        installed = false;
        observer = null;
    }

    @Override
    public void purchase(String identifier) {
        if (observer != null) {
            observer.handlePurchaseCanceled();
        }
    }

    @Override
    public void purchaseRestore() {
        if (observer != null) {
            observer.handleRestore(owned.toArray(new Transaction[0]));
        }
    }

    @Override
    public Information getInformation(String identifier) {
        // Always UNAVAILABLE, so no price or title is ever known.
        return Information.UNAVAILABLE;
    }

    /** For tests only: records an owned item, reported by the next restore. */
    public void setOwned(Transaction transaction) {
        owned.add(transaction);
    }
}
