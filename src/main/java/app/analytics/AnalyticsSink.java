/*
 * The receiving side of analytics. Each event carries a category and a name plus at most one kind
 * of extra data: a label, a numeric value or a parameter map. Exceptions and screen views have
 * methods of their own.
 */
package app.analytics;

import java.util.Map;

/**
 * Where analytics events go: a category, an event name and an optional label, value or parameters.
 */
public interface AnalyticsSink {

    void logEventWithParams(String category, String event, Map<String, String> parameters);

    void logEvent(String category, String event);

    void logException(String tag, Exception exception);

    void logEventWithLabel(String category, String event, String value);

    void logEventWithValue(String category, String event, long value);

    void logScreenView(String screenName);
}
