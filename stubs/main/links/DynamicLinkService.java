// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links). With no Firebase
// project no link needs resolving: an intent that opens the app with a link carries the deep link as
// its data. As the service, getLink answers asynchronously: its task completes later on the main looper,
// with the deep link (null for an intent without data).
package links;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DynamicLinkService {

    public Task<Object> getLink(Intent intent) {
        // Gives the intent's data Uri itself, where Firebase's task holds a
        // PendingDynamicLinkData.
        Uri link = intent == null ? null : intent.getData();
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(link));
        return source.getTask();
    }
}
