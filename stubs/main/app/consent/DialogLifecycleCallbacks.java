// Stand-in for the activity watcher of the consent form (User Messaging Platform SDK, renamed): closes
// the form when its activity goes.
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class DialogLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConsentDialogController controller;

    public DialogLifecycleCallbacks(ConsentDialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == controller.resultHolder.activity) {
            controller.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
