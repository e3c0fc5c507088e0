// Stand-in for the web view client of the consent form (User Messaging Platform SDK, renamed): marks
// the page loaded, and keeps consent:// links in the form.
package app.consent;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ConsentWebViewClient extends WebViewClient {
    public final ConsentWebView webView;

    public ConsentWebViewClient(ConsentWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.loaded = true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return ConsentWebView.isConsentUrl(url);
    }
}
