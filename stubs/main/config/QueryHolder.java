// Stand-in for the content-provider query of a Google Play services library copy (renamed): the
// resolver and the uri to read key and value rows from.
package config;

import android.content.ContentResolver;
import android.net.Uri;

public final class QueryHolder {
    /** The key and value columns. */
    public static final String[] projection = {"key", "value"};

    public final ContentResolver resolver;
    public final Uri uri;

    public QueryHolder(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
