// Stands in for a Google Play services internal value built around the Application (R8-renamed),
// which the merged ObjectHolder's zzb() gives.
package app.consent;

import android.app.Application;

public final class w_2 {
    public final Application application;

    public w_2(Application application) {
        this.application = application;
    }
}
