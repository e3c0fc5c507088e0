/*
 * Runs an action on owner chosen by kind. Only kind 3 has a case: it casts owner to
 * AndroidLauncher.LaunchState and runs a new g_2 built with argument 1.
 */
package adapters;

import androidx.activity.g_2;

import com.rensalix.AndroidLauncher;

/**
 * R8-merged listener action. Kind 3: the launcher's answer to the ads-removed purchase; it takes
 * the banner views off the layout on the UI thread.
 */
public final class ResultCallbackAdapter implements Runnable {
    public final Object owner;
    public final int kind;

    public ResultCallbackAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // The g_2 runs at once on the calling thread; any other kind returns without
                // effect.
                new g_2((AndroidLauncher.LaunchState) owner, 1).run();
                return;
        }
    }
}
