/*
 * Shows consent HTML in a web view and passes its outcome to whichever party is waiting. show
 * builds a ConsentWebView through the injected factory and enables JavaScript. It then stores the
 * caller's source and sink as a ListenerPair, loads the page and schedules a delayed task on the
 * main handler. onLoadFailure sends a result to that stored sink, while onSuccess first calls
 * dismiss and then sends the result to the stored listener. The pending pair, listener and
 * lifecycle callbacks sit in atomic references taken with getAndSet(null), so each is used at most
 * once however many callbacks arrive.
 */
package app.consent;

import javax.inject.Provider;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Controls the consent web view and the dialog that shows it. */
public final class ConsentDialogController implements form.ConsentCallback {
  public final Application application;
  public final ConsentDialogConfig webViewProvider;
  public final HtmlContent htmlContentProvider;
  public final ConsentContext resultHolder;
  public final Provider dialogProvider;
  public final AtomicBoolean destroyed = new AtomicBoolean();
  /**
   * Set by show and emptied by onLoadFailure; when it is empty, no sink is waiting.
   */
  public final AtomicReference pendingResult = new AtomicReference<>();
  public final AtomicReference pendingListener = new AtomicReference<>();
  public final AtomicReference lifecycleCallbacks = new AtomicReference<>();
  public ConsentWebView webView;
  public Dialog dialog;
  public boolean dismissed = false;

  public ConsentDialogController(
      Application application,
      EventSource eventSource,
      ConsentContext resultHolder,
      ConsentDialogConfig webViewProvider,
      HtmlContent htmlContentProvider,
      Provider dialogProvider) {
    this.application = application;
    this.resultHolder = resultHolder;
    this.webViewProvider = webViewProvider;
    this.htmlContentProvider = htmlContentProvider;
    this.dialogProvider = dialogProvider;
  }

  public final void show(form.ResultSource source, form.ResultSink sink) {
    // The injected Provider must be a ConsentWebViewFactory or this cast throws
    // ClassCastException; each call to show gets a new web view.
    ConsentWebView webView = ((ConsentWebViewFactory) dialogProvider).get();
    this.webView = webView;
    webView.setBackgroundColor(Color.TRANSPARENT);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new ConsentWebViewClient(webView));

    // The pair is stored before loading starts, so the failure path can find the sink.
    pendingResult.set(new ListenerPair(source, sink));
    this.webView.loadDataWithBaseURL(
        htmlContentProvider.baseUrl, htmlContentProvider.data, "text/html", "UTF-8", null);

    // The task runs on the main handler 10000 ms, that is 10 seconds, after show.
    AppConstants.mainHandler.postDelayed(new runnables.TaggedRunnable(this, 2), 10000);
  }

  public final void onSuccess(FailureInfo info) {
    dismiss();
    // getAndSet(null) hands the listener to one caller only; a second onSuccess finds null and
    // returns.
    form.ConsentCallback.ConsentCallbackListener consentCallbackListener =
        (form.ConsentCallback.ConsentCallbackListener) pendingListener.getAndSet(null);
    if (consentCallbackListener == null) {
      return;
    }

    consentCallbackListener.onResult(info.result());
  }

  public final void onLoadFailure(FailureInfo info) {
    // The same take-once rule as onSuccess applies: a repeated failure finds null and delivers
    // nothing.
    ListenerPair pair = (ListenerPair) pendingResult.getAndSet(null);
    if (pair == null) {
      return;
    }

    form.ConsentResult result = info.result();
    pair.second.deliver(result);
  }

  public final void dismiss() {
    Dialog dialog = this.dialog;
    if (dialog != null) {
      dialog.dismiss();
      // Cleared so that a second dismiss skips the dialog call.
      this.dialog = null;
    }
    resultHolder.activity = null;
    // The callbacks are taken out before use, so they are unregistered once even if dismiss runs
    // again.
    DialogLifecycleCallbacks callbacks =
        (DialogLifecycleCallbacks) lifecycleCallbacks.getAndSet(null);
    if (callbacks != null) {
      callbacks.controller.application.unregisterActivityLifecycleCallbacks(callbacks);
    }
  }

}
