// Stand-in for the API client of Google Play services (play-services-base). Enqueued calls run at once
// against the stand-in services on this device.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.BaseImplementation;

public class GoogleApiClient {
    public final Context context;

    public GoogleApiClient(Context context) {
        this.context = context;
    }

    public <R extends Result, T extends BaseImplementation.ApiMethodImpl<R>> T enqueue(T call) {
        call.run();
        return call;
    }
}
