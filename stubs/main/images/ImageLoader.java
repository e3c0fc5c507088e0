// Stand-in for Firebase In-App Messaging's image loader (firebase-inappmessaging-display, renamed):
// decodes a campaign image from its URL.
package images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ImageLoader {
    public final URL url;

    public ImageLoader(URL url) {
        this.url = url;
    }

    public Bitmap load() throws IOException {
        try (InputStream in = url.openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Could not decode image " + url);
            }
            return bitmap;
        }
    }
}
