/*
 * Holds a provider and two atomic references, a result and a listener, both starting empty.
 */
package app.consent;

import javax.inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultHolder {
  public final Provider provider;
  public final AtomicReference resultRef = new AtomicReference<>();
  public final AtomicReference listenerRef = new AtomicReference<>();

  public ResultHolder(Provider provider, Executor executor) {
    this.provider = provider;
  }
}
