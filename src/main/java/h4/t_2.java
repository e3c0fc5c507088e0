/*
 * Takes the permission answer and drops it: the body is empty whatever the kind or the answer, so
 * a null answer changes nothing either.
 */
package h4;

import androidx.activity.result.ActivityResultCallback;

/**
 * R8-merged callback. Kind 8: the answer to the launcher's notification permission request; the
 * reminder is scheduled either way, so the answer is only taken.
 */
public final class t_2 implements ActivityResultCallback<Boolean> {
    public final Object owner;
    public final int kind;

    public t_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
