// Stand-in for gdx-pay's Amazon Appstore purchase manager (gdx-pay-android-amazon), which needs the
// Amazon Appstore: an UnpaidStore (installs, owns nothing, every purchase ends unpaid).
package com.badlogic.gdx.pay.android.amazon;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.android.UnpaidStore;

public class PurchaseManagerAndroidAmazon extends UnpaidStore {
    public final int requestCode;

    public PurchaseManagerAndroidAmazon(Activity activity, int requestCode) {
        super(activity);
        this.requestCode = requestCode;
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_AMAZON;
    }
}
