// Stand-in for Play In-App Review's ReviewManager (com.google.android.play:review, R8-merged name):
// asks the review service for the review flow.
package shared;

import playcore.ReviewService;
import playcore.Task;

public final class Theme {
    public final ReviewService service;

    public Theme(ReviewService service) {
        this.service = service;
    }

    public Task requestReview() {
        return service.requestReviewFlow();
    }
}
