/*
 * Forwards the result of a rating prompt to analytics as a ui_events event named rating.
 */
package listeners;

import app.analytics.Analytics;

/**
 * Reports the stars a player gives in the rating prompt (kind 8) to analytics.
 */
public final class RatingListener implements w3.c_2.b_2 {
    public final Analytics analytics;
    public final int kind;

    public RatingListener(Analytics analytics, int kind) {
        this.analytics = analytics;
        this.kind = kind;
    }

    @Override
    public void a(float rating, boolean thresholdCleared) {
        // The long cast truncates toward zero, so a rating of 4.5 stars is logged as 4.
        this.analytics.logEvent("ui_events", "rating", (long) rating);
    }
}
