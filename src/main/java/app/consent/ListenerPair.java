package app.consent;

/**
 * Pairs a ResultSource with a ResultSink and forwards each call to the matching one.
 */
public final class ListenerPair implements form.ResultSource, form.ResultSink {
  public final form.ResultSource first;
  public final form.ResultSink second;

  /**
   * Each call on this pair goes to exactly one side: register to first, deliver to second.
   */
  public ListenerPair(form.ResultSource first, form.ResultSink second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void register(form.ConsentCallback listener) {
    first.register(listener);
  }

  @Override
  public final void deliver(form.ConsentResult result) {
    second.deliver(result);
  }
}
