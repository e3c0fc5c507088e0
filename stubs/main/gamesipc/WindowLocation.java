// Stand-in for the games service's record of where the game's window is, for its popups
// (play-services-games, renamed).
package gamesipc;

import android.os.Bundle;
import android.os.IBinder;

public final class WindowLocation {
    public final int gravity;
    public int displayId = -1;
    public IBinder windowToken;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public WindowLocation(int gravity) {
        this.gravity = gravity;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("popupLocationInfo.gravity", gravity);
        bundle.putInt("popupLocationInfo.displayId", displayId);
        bundle.putInt("popupLocationInfo.left", left);
        bundle.putInt("popupLocationInfo.top", top);
        bundle.putInt("popupLocationInfo.right", right);
        bundle.putInt("popupLocationInfo.bottom", bottom);
        return bundle;
    }
}
