/*
 * Contract for acting on a parsed URI; DefaultUriOpener does nothing with it.
 */
package app.deeplink;

import java.net.URI;

public interface UriOpener {
    public void openUri(URI uri);
}
