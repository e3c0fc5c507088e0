/*
 * Creates a new ConsentWebView on every get call from the current context, the shared main handler
 * and a bridge taken from the stored bridge provider.
 */
package app.consent;

import javax.inject.Provider;

import android.os.Handler;

import java.util.Objects;

/**
 * Creates the consent web view.
 */
public final class ConsentWebViewFactory implements Provider {
  public final Provider contextProvider;
  public final Provider bridgeProvider;

  public ConsentWebViewFactory(
      Provider contextProvider,
      Provider jsonProvider,
      Provider eventProvider) {
    this.contextProvider = contextProvider;
    this.bridgeProvider = eventProvider;
  }

  @Override
  public final ConsentWebView get() {
    ConsentContext contextProvider = (ConsentContext) this.contextProvider.get();
    Handler executor = AppConstants.mainHandler;
    // A null main handler fails here with NullPointerException and this message, not later inside
    // the web view.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    // The stored provider must be a BridgeProvider or this cast throws.
    ConsentBridge bridge = ((BridgeProvider) this.bridgeProvider).get();
    return new ConsentWebView(contextProvider, executor, bridge);
  }
}
