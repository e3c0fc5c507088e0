// Stand-in for the pending image load of Firebase In-App Messaging (firebase-inappmessaging-display,
// renamed): the task the loaded image completes.
package tasks;

import android.graphics.Bitmap;

public final class ImageCallback {
    public final p6.j_2<Bitmap> task = new p6.j_2<>();
}
