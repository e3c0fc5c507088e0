package app.analytics;

/**
 * Analytics reporter handed to EventSource; nothing reads its members.
 */
public class AnalyticsReporter {
}
