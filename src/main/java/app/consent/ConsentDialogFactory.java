/*
 * Builds a new ConsentDialogController on each get call. The application, event source, context,
 * dialog config and HTML content are resolved from their providers at that moment. The last
 * provider is passed on unresolved, so the controller can create a fresh web view from it each
 * time show runs.
 */
package app.consent;

import javax.inject.Provider;

import android.app.Application;

/**
 * Factory for ConsentDialogController.
 */
public final class ConsentDialogFactory implements Provider {
  public final Provider applicationProvider;
  public final Provider eventProvider;
  public final Provider contextProvider;
  public final Provider bridgeProvider;
  public final Provider htmlProvider;
  public final Provider dialogProvider;

  public ConsentDialogFactory(
      Provider applicationProvider,
      Provider eventProvider,
      Provider contextProvider,
      Provider bridgeProvider,
      Provider htmlProvider,
      Provider dialogProvider) {
    this.applicationProvider = applicationProvider;
    this.eventProvider = eventProvider;
    this.contextProvider = contextProvider;
    this.bridgeProvider = bridgeProvider;
    this.htmlProvider = htmlProvider;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public final Object get() {
    // Each cast throws ClassCastException if a provider yields another type, so each provider must
    // supply the type its slot expects.
    Application application = (Application) applicationProvider.get();
    EventSource eventSource = (EventSource) eventProvider.get();
    ConsentContext resultHolder = (ConsentContext) contextProvider.get();
    ConsentDialogConfig webViewProvider = (ConsentDialogConfig) bridgeProvider.get();
    HtmlContent htmlContentProvider = (HtmlContent) htmlProvider.get();
    Provider dialogProvider = this.dialogProvider;
    return new ConsentDialogController(
        application,
        eventSource,
        resultHolder,
        webViewProvider,
        htmlContentProvider,
        dialogProvider);
  }
}
