// Stand-in for the factory of ready pending results of Google Play services (play-services-base).
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;

public final class PendingResults {
    private PendingResults() {
    }

    public static <R extends Result> PendingResult<R> immediatePendingResult(R result, GoogleApiClient client) {
        // Ignores the client, which the real factory keeps.
        return OptionalPendingResultImpl.of(result);
    }
}
