package androidx.activity.result;

import android.os.Bundle;

/**
 * Stand-in for androidx's ActivityResultLauncher (R8-named c_2 in the app): a(input, options) is
 * launch, which starts the contract's request under the request code the registry gave this key.
 */
public class c_2<I> {
    private final StandInResultRegistry registry;
    private final String key;

    c_2(StandInResultRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    public void a(I input, Bundle options) {
        registry.launch(key, input, options);
    }
}
