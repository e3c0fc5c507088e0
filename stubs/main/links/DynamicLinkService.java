// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links). With no Firebase
// project no intent carries a dynamic link, so getLink completes at once with no link (null), as the
// service does for an intent without one.
package links;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class DynamicLinkService {

    public Task<Object> getLink(Intent intent) {
        return Task.forResult(null);
    }
}
