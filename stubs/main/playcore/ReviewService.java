// Stand-in for the Play In-App Review service connection (com.google.android.play:review). The review
// flow runs in the Play Store, which needs a signed-in account; on a phone with no account the request
// fails.
package playcore;

import android.content.Context;

public final class ReviewService {
    public final Context context;

    public ReviewService(Context context) {
        this.context = context;
    }

    public Task requestReviewFlow() {
        return Task.forException(new IllegalStateException("Play Store: no account signed in"));
    }
}
