package app.ui;

/**
 * Schedules a reminder notification with a title and a text, shown after a delay in milliseconds.
 */
public interface EventSink {
  void schedule(String title, String text, long delayMs);
}
