package app.ui;

/**
 * Receives analytics-style events, each a category, an action and a numeric value.
 */
public interface EventSink {
  void onEvent(String category, String action, long value);
}
