// Stand-in for the base of Google Play services API calls (play-services-base): an ApiMethodImpl is a
// pending result that its run() sets.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class BaseImplementation {
    private BaseImplementation() {
    }

    public interface ResultHolder<R> {
        void setResult(R result);

        void setFailedResult(Status status);
    }

    public abstract static class ApiMethodImpl<R extends Result> extends PendingResult<R> implements ResultHolder<R> {

        /** Runs the call; it ends by setting a result. */
        public abstract void run();

        /** The result for a failed call. */
        protected abstract R createFailedResult(Status status);

        @Override
        public void setResult(R result) {
            setResultNow(result);
        }

        @Override
        public void setFailedResult(Status status) {
            // A success status is taken here; the real setFailedResult refuses one with an
            // illegal-argument error.
            setResultNow(createFailedResult(status));
        }
    }
}
