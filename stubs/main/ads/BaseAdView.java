// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the base of the ad views
// (banner), a frame that would hold the ad. No ad is ever filled: it stays empty, and pause, resume
// and destroy reach a remote ad view only if one were loaded.
package ads;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import ads.internal.client.BaseAdViewHolder;
import ads.internal.client.RemoteAdView;
import internal.AdLogger;

public class BaseAdView extends FrameLayout {
    public final BaseAdViewHolder holder = new BaseAdViewHolder();

    public BaseAdView(Context context) {
        super(context);
    }

    public void pause() {
        RemoteAdView remote = holder.remoteAdView;
        try {
            if (remote != null) {
                remote.pause();
            }
        } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
        }
    }

    /**
     * Unlike pause and destroy, this ignores holder.remoteAdView even when one is set; the SDK's
     * resume passes the call on to it.
     */
    public void resume() {
        // Nothing is loaded, so there is nothing to resume.
    }

    public void destroy() {
        RemoteAdView remote = holder.remoteAdView;
        try {
            if (remote != null) {
                remote.destroy();
            }
        } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
        }
        holder.remoteAdView = null;
    }
}
