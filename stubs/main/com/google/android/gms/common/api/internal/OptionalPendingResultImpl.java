// Stand-in for the optional pending result of Google Play services (play-services-base): a pending
// result that takes its result from another one, or holds one from the start.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public final class OptionalPendingResultImpl<R extends Result> extends PendingResult<R> {

    public OptionalPendingResultImpl(PendingResult<R> source) {
        source.addStatusListener(status -> setResultNow(source.await()));
    }

    private OptionalPendingResultImpl() {
    }

    public static <R extends Result> OptionalPendingResultImpl<R> of(R result) {
        OptionalPendingResultImpl<R> pending = new OptionalPendingResultImpl<>();
        pending.setResultNow(result);
        return pending;
    }
}
