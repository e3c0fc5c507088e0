/*
 * Alias methods over AnalyticsSink. logEvent with a value forwards to logEventWithValue, and both
 * trackScreen and logScreen forward to logScreenView. Implementers supply only the sink methods.
 */
package app.analytics;

/**
 * The analytics facade under the names that the launcher and the screen stack call; the events go
 * to the AnalyticsSink methods.
 */
public interface Analytics extends AnalyticsSink {

    default void logEvent(String category, String event, long value) {
        logEventWithValue(category, event, value);
    }

    default void trackScreen(String screenName) {
        logScreenView(screenName);
    }

    default void logScreen(String screenName) {
        logScreenView(screenName);
    }
}
