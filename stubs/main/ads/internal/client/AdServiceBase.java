// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the base of an ad-loader service.
package ads.internal.client;

import internal.AdOptions;
import internal.CustomClickListener;
import internal.CustomTemplateListener;
import internal.UnifiedAdListener;

public abstract class AdServiceBase {

    public abstract void setUnifiedAdListener(UnifiedAdListener listener);

    public abstract void setAdOptions(AdOptions options);

    public abstract void registerCustomTemplate(String templateId, CustomTemplateListener templateListener,
                                                CustomClickListener clickListener);

    public abstract AdListenerHandle createAdListenerHandle();

    public abstract void setAdListener(AdListener listener);
}
