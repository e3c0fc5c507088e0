// Stand-in for gdx-pay's Google Play Billing purchase manager (gdx-pay-android-googlebilling), which
// needs the Play Store: an UnpaidStore (installs, owns nothing, every purchase ends unpaid).
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.android.UnpaidStore;

public class PurchaseManagerGoogleBilling extends UnpaidStore {
    public PurchaseManagerGoogleBilling(Activity activity) {
        super(activity);
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }
}
