// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links). With no Firebase
// project no link needs resolving: an intent that opens the app with a link carries the deep link as
// its data, and getLink completes at once with it (null for an intent without data), as the service
// does once it has resolved a dynamic link.
package links;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class DynamicLinkService {

    public Task<Object> getLink(Intent intent) {
        return Task.forResult(intent == null ? null : intent.getData());
    }
}
