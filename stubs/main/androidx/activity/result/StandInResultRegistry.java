package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx's ActivityResultRegistry of a ComponentActivity: c(key, owner, contract,
 * callback) is register. Each key gets its own request code; a launch starts the contract's intent
 * for a result (a permission request asks the activity for the permissions), and the result that
 * comes back to the activity goes to the key's callback. A registration ends when its owner is
 * destroyed.
 */
public class StandInResultRegistry {
    /** The intent action and extras of a permission request (as androidx's RequestMultiplePermissions). */
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    private final Activity activity;
    private final Map<String, Integer> requestCodes = new HashMap<>();
    private final Map<Integer, Registration<?, ?>> registrations = new HashMap<>();
    private int nextRequestCode = 0x10000;

    public StandInResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public <I, O> c_2<I> c(String key, LifecycleOwner owner, ActivityResultContract<I, O> contract,
                           ActivityResultCallback<O> callback) {
        Integer requestCode = requestCodes.get(key);
        if (requestCode == null) {
            requestCode = nextRequestCode++;
            requestCodes.put(key, requestCode);
        }
        registrations.put(requestCode, new Registration<>(contract, callback));
        // androidx throws when the owner is already STARTED at registration; this stub registers
        // at any state.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                Integer code = requestCodes.remove(key);
                if (code != null) {
                    registrations.remove(code);
                }
            }
        });
        return new c_2<>(this, key);
    }

    <I> void launch(String key, I input, Bundle options) {
        Integer requestCode = requestCodes.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with key " + key);
        }
        @SuppressWarnings("unchecked")
        Registration<I, ?> registration = (Registration<I, ?>) registrations.get(requestCode);
        // androidx first asks the contract for a synchronous result and, if one exists, delivers
        // it without starting anything; this stub always launches.
        Intent intent = registration.contract.createIntent(activity, input);
        if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode, options);
        }
    }

    /** Hands a result to the launcher that asked for it; false when no launcher of this registry did. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Registration<?, ?> registration = registrations.get(requestCode);
        if (registration == null) {
            return false;
        }
        // Delivers at once; androidx holds results until the owner is STARTED.
        registration.deliver(resultCode, data);
        return true;
    }

    private static final class Registration<I, O> {
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<O> callback;

        Registration(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }
}
