/*
 * UriOpener whose openUri ignores the URI it gets.
 */
package app.deeplink;

import java.net.URI;

public class DefaultUriOpener
        implements UriOpener {
    @Override
    public void openUri(URI uri) {
    }
}
