/*
 * AdServiceBase implementation whose only live behavior is keeping an ad listener. The unified
 * listener, options and custom template calls do nothing, and createAdListenerHandle wraps this
 * stub in an AdListenerBridge.
 */
package ads.internal.client;

import internal.AdOptions;
import internal.CustomClickListener;
import internal.CustomTemplateListener;
import internal.UnifiedAdListener;

public final class MobileAdsStub extends AdServiceBase {
    /**
     * Null until setAdListener runs; AdTask kind 0 reads it through the bridge to report a load
     * failure.
     */
    public AdListener adListener;

    @Override
    public final void setUnifiedAdListener(UnifiedAdListener listener) {
    }

    @Override
    public final void setAdOptions(AdOptions options) {
    }

    @Override
    public final void registerCustomTemplate(String str, CustomTemplateListener templateListener, CustomClickListener clickListener) {
    }

    @Override
    public final AdListenerHandle createAdListenerHandle() {
        return new AdListenerBridge(this);
    }

    @Override
    public final void setAdListener(AdListener lis) {
        adListener = lis;
    }
}
