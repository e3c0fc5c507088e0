// Stand-in for the in-app purchase prompt service that the ad controller offers when no fullscreen
// ad is shown. No such service is bundled, so the offer is never available and showPrompt shows
// nothing.
package ads;

import android.app.Activity;

public final class PurchasePrompt {

    public boolean isAvailable() {
        return false;
    }

    /** The prompt service itself. */
    public PurchasePrompt getInstance() {
        return this;
    }

    public void showPrompt(Activity activity, Runnable onClosed) {
    }
}
