// Stand-in for an R8-merged task of Google's User Messaging Platform SDK (renamed): runs a script in
// the consent form's web view.
package ads.internal.client;

import app.consent.ConsentWebView;

public final class ScriptRunnable implements Runnable {
    public final ConsentWebView webView;
    public final String script;
    public final int kind;

    public ScriptRunnable(ConsentWebView webView, String script, int kind) {
        this.webView = webView;
        this.script = script;
        this.kind = kind;
    }

    @Override
    public void run() {
        webView.evaluateJavascript(script, null);
    }
}
