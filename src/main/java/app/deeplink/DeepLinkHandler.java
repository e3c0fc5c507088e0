/*
 * Contract for reacting to a link given as a URL string.
 */
package app.deeplink;

public interface DeepLinkHandler {
    public void handleUrl(String url);
}
