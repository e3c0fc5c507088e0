package app.consent;

import android.os.Handler;
import android.webkit.WebView;

import ads.internal.client.ScriptRunnable;

public final class ConsentWebView extends WebView {
  public final Handler handler;
  public final ConsentBridge bridge;
  public boolean loaded = false;

  public ConsentWebView(
      ConsentContext context,
      Handler handler,
      ConsentBridge bridge) {
    super(context);
    this.handler = handler;
    this.bridge = bridge;
  }

  public static boolean isConsentUrl(String re) {
    return re != null && (re.startsWith("consent://"));
  }

  public final void runScript(String functionName, String parameter) {
    // The parameter is pasted in as is, so runScript("f", "1") gives "f(1);" and string arguments
    // must arrive already quoted.
    String scriptCode = functionName + "(" + parameter + ");";
    handler.post(new ScriptRunnable(this, scriptCode, 1));
  }
}
