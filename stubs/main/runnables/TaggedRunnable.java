// Stand-in for an R8-merged task of Google's User Messaging Platform SDK (renamed). Kind 2 is the
// consent form's load timeout: a form whose page has not loaded by then fails.
package runnables;

import app.consent.ConsentDialogController;
import app.consent.FailureInfo;

import form.ConsentResult;

public final class TaggedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaggedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing here, unlike the merged SDK task.
        if (kind == 2) {
            ConsentDialogController controller = (ConsentDialogController) target;
            if (controller.webView != null && !controller.webView.loaded) {
                controller.onLoadFailure(new FailureInfo(new ConsentResult(2, "Web view timed out.")));
            }
        }
    }
}
